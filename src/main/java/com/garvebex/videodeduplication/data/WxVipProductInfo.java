/*
 * Holds one product record in four nullable fields: a type, a price, a name and tips text. The
 * record is filled either through the four-argument constructor or through the no-argument
 * constructor followed by the setters, and toString renders all four fields as one line of text.
 */
package com.garvebex.videodeduplication.data;

import com.garvebex.videodeduplication.StringFog;

public class WxVipProductInfo {
   private String vipType;
   /**
    * Boxed Double rather than double, so the price may be null, and toString then prints it as
    * null.
    */
   private Double price;
   private String productName;
   private String productTips;

    public WxVipProductInfo() {
    }

    public WxVipProductInfo(String vipType, Double price, String productName, String productTips) {
        this.vipType = vipType;
        this.price = price;
        this.productName = productName;
        this.productTips = productTips;
    }

    @Override
    public String toString() {
        // Interleaves labels from StringFog.decrypt with the fields in declaration order and
        // closes the text with a brace.
        return StringFog.decrypt("","") +
                vipType +
               StringFog.decrypt("","")  +
                price + '\'' +
               StringFog.decrypt("","") +
                productName + '\'' +
               StringFog.decrypt("","")  + productTips + '\'' +
                '}';

    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductTips() {
        return productTips;
    }

    public void setProductTips(String productTips) {
        this.productTips = productTips;
    }
}
