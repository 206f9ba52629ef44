/*
 * Holds the display data of one CA169 product: name, image, intake calorie, salt, protein, lipid,
 * carbohydrate and price. The package-private constructor copies each value from the response
 * through the public setters, and callers may later change any field with those same setters.
 * Every field carries Gson's @Expose, so a Gson instance set to serialize only exposed fields
 * writes all eight. equals and hashCode cover all eight fields, the numbers first and the two
 * strings last.
 */
package app.model;

import com.google.gson.annotations.Expose;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA169ResultProduct;
/**
 * CA169
 */
public final class ConvenienceRecipeDetailProductModel {

    /**
     * 商品名
     */
    @Expose
    private String productName;

    /**
     * 商品画像
     */
    @Expose
    private String productImage;

    /**
     * 摂取カロリー
     */
    @Expose
    private Integer intakeCalorie;

    /**
     * 食塩相当量
     */
    @Expose
    private Float salt;

    /**
     * たんぱく質
     */
    @Expose
    private Float protein;

    /**
     * 脂質
     */
    @Expose
    private Float lipid;

    /**
     * 炭水化物
     */
    @Expose
    private Float carbohydrate;

    /**
     * 価格
     */
    @Expose
    private Integer price;

    /**
     * Package-private, so only code in app.model can build one; product must be non-null because
     * its getters are called at once.
     */
    ConvenienceRecipeDetailProductModel(
            final CA169ResultProduct product) {
        // Values go through the setters rather than direct assignment. The class is final, so
        // those setters cannot be overridden and the effect is a plain copy, nulls included.
        this.setProductName(product.getProductName());
        this.setProductImage(product.getProductImage());
        this.setIntakeCalorie(product.getIntakeCalorie());
        this.setSalt(product.getSalt());
        this.setProtein(product.getProtein());
        this.setLipid(product.getLipid());
        this.setCarbohydrate(product.getCarbohydrate());
        this.setPrice(product.getPrice());
    }

    public Float getCarbohydrate() {
        return this.carbohydrate;
    }

    public Integer getIntakeCalorie() {
        return this.intakeCalorie;
    }

    public Float getLipid() {
        return this.lipid;
    }

    public Integer getPrice() {
        return this.price;
    }

    public String getProductImage() {
        return this.productImage;
    }

    public String getProductName() {
        return this.productName;
    }

    public Float getProtein() {
        return this.protein;
    }

    public Float getSalt() {
        return this.salt;
    }

    /**
     * Checks the numeric fields before the strings and returns false at the first mismatch; two
     * nulls in the same field count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ConvenienceRecipeDetailProductModel)) return false;
        final ConvenienceRecipeDetailProductModel other = (ConvenienceRecipeDetailProductModel) o;
        final Object this$intakeCalorie = this.getIntakeCalorie();
        final Object other$intakeCalorie = other.getIntakeCalorie();
        if (this$intakeCalorie == null ? other$intakeCalorie != null : !this$intakeCalorie.equals(other$intakeCalorie))
            return false;
        final Object this$salt = this.getSalt();
        final Object other$salt = other.getSalt();
        // Salt, protein, lipid and carbohydrate are Float, so Float.equals applies: NaN matches
        // NaN, but 0.0f does not match -0.0f.
        if (this$salt == null ? other$salt != null : !this$salt.equals(other$salt)) return false;
        final Object this$protein = this.getProtein();
        final Object other$protein = other.getProtein();
        if (this$protein == null ? other$protein != null : !this$protein.equals(other$protein))
            return false;
        final Object this$lipid = this.getLipid();
        final Object other$lipid = other.getLipid();
        if (this$lipid == null ? other$lipid != null : !this$lipid.equals(other$lipid))
            return false;
        final Object this$carbohydrate = this.getCarbohydrate();
        final Object other$carbohydrate = other.getCarbohydrate();
        if (this$carbohydrate == null ? other$carbohydrate != null : !this$carbohydrate.equals(other$carbohydrate))
            return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price))
            return false;
        // Name and image compare as exact strings, so an image reference that differs only in case
        // counts as a different product.
        final Object this$productName = this.getProductName();
        final Object other$productName = other.getProductName();
        if (this$productName == null ? other$productName != null : !this$productName.equals(other$productName))
            return false;
        final Object this$productImage = this.getProductImage();
        final Object other$productImage = other.getProductImage();
        if (this$productImage == null ? other$productImage != null : !this$productImage.equals(other$productImage))
            return false;
        return true;
    }

    /**
     * Uses the same field order as equals, with each null field adding 43. With only intakeCalorie
     * = 200 set: 1*59+200 = 259, then a null salt gives 259*59+43 = 15324, and so on.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $intakeCalorie = this.getIntakeCalorie();
        result = result * PRIME + ($intakeCalorie == null ? 43 : $intakeCalorie.hashCode());
        final Object $salt = this.getSalt();
        result = result * PRIME + ($salt == null ? 43 : $salt.hashCode());
        final Object $protein = this.getProtein();
        result = result * PRIME + ($protein == null ? 43 : $protein.hashCode());
        final Object $lipid = this.getLipid();
        result = result * PRIME + ($lipid == null ? 43 : $lipid.hashCode());
        final Object $carbohydrate = this.getCarbohydrate();
        result = result * PRIME + ($carbohydrate == null ? 43 : $carbohydrate.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $productName = this.getProductName();
        result = result * PRIME + ($productName == null ? 43 : $productName.hashCode());
        final Object $productImage = this.getProductImage();
        result = result * PRIME + ($productImage == null ? 43 : $productImage.hashCode());
        return result;
    }

    /**
     * Every setter changes a field that equals and hashCode read, so a product's hash changes
     * after any setter call.
     */
    public void setCarbohydrate(final Float carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public void setIntakeCalorie(final Integer intakeCalorie) {
        this.intakeCalorie = intakeCalorie;
    }

    public void setLipid(final Float lipid) {
        this.lipid = lipid;
    }

    public void setPrice(final Integer price) {
        this.price = price;
    }

    public void setProductImage(final String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public void setProtein(final Float protein) {
        this.protein = protein;
    }

    public void setSalt(final Float salt) {
        this.salt = salt;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order; null values print as "null".
        return "ConvenienceRecipeDetailProductModel(productName=" + this.getProductName() + ", productImage=" + this.getProductImage() + ", intakeCalorie=" + this.getIntakeCalorie() + ", salt=" + this.getSalt() + ", protein=" + this.getProtein() + ", lipid=" + this.getLipid() + ", carbohydrate=" + this.getCarbohydrate() + ", price=" + this.getPrice() + ")";
    }
}
