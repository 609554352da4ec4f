package codec;

/** Stand-in for a generated string-hiding class: decodes nothing, hands back the data it is given. */
public final class StringDecoder {
    public static String decode(String data, String key) {
        return data;
    }
}
