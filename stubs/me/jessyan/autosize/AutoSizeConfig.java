/*
 * Keeps one shared instance that only stores a log flag.
 */
package me.jessyan.autosize;

/** Stand-in for AndroidAutoSize's settings (not served here). */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean log;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isLog() {
        return log;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }
}
