/*
 * Holds a CA033 item-detail record of three strings that Gson fills from the JSON keys itemImage,
 * shopImage and itemDescription. equals, hashCode and toString use those three fields in the same
 * order. Because the class is not final, equals also asks the other object through canEqual
 * whether it accepts the comparison.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

/**
 * CA033 のレスポンス：景品詳細情報
 */
public class CA033ResultItemDetails {

    /** 景品の画像 */
    @SerializedName("itemImage")
    @Expose
    private String itemImage;

    /** 店舗の画像 */
    @SerializedName("shopImage")
    @Expose
    private String shopImage;

    /** 景品説明 */
    @SerializedName("itemDescription")
    @Expose
    private String itemDescription;

    /**
     * A subclass that adds fields can override this to accept only its own type. equals calls it
     * on the other object so that a.equals(b) and b.equals(a) stay in agreement.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CA033ResultItemDetails;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CA033ResultItemDetails)) return false;
        final CA033ResultItemDetails other = (CA033ResultItemDetails) o;
        // Without this check, a base instance could equal a subclass instance while the reverse
        // call says no.
        if (!other.canEqual((Object) this)) return false;
        final Object this$itemImage = this.getItemImage();
        final Object other$itemImage = other.getItemImage();
        if (this$itemImage == null ? other$itemImage != null : !this$itemImage.equals(other$itemImage)) return false;
        final Object this$shopImage = this.getShopImage();
        final Object other$shopImage = other.getShopImage();
        if (this$shopImage == null ? other$shopImage != null : !this$shopImage.equals(other$shopImage)) return false;
        final Object this$itemDescription = this.getItemDescription();
        final Object other$itemDescription = other.getItemDescription();
        if (this$itemDescription == null ? other$itemDescription != null : !this$itemDescription.equals(other$itemDescription))
            return false;
        return true;
    }

    public String getItemDescription() {
        return this.itemDescription;
    }

    public String getItemImage() {
        return this.itemImage;
    }

    public String getShopImage() {
        return this.shopImage;
    }

    /**
     * With all three fields null, the steps run 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061, then
     * 6061 * 59 + 43 = 357642, so every empty record hashes to 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $itemImage = this.getItemImage();
        result = result * PRIME + ($itemImage == null ? 43 : $itemImage.hashCode());
        final Object $shopImage = this.getShopImage();
        result = result * PRIME + ($shopImage == null ? 43 : $shopImage.hashCode());
        final Object $itemDescription = this.getItemDescription();
        result = result * PRIME + ($itemDescription == null ? 43 : $itemDescription.hashCode());
        return result;
    }

    public void setItemDescription(final String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setItemImage(final String itemImage) {
        this.itemImage = itemImage;
    }

    public void setShopImage(final String shopImage) {
        this.shopImage = shopImage;
    }

    /**
     * Null fields print as the word null, in the same order that equals checks them.
     */
    @Override
    public String toString() {
        return "CA033ResultItemDetails("
                + "itemImage=" + this.getItemImage()
                + ", shopImage=" + this.getShopImage()
                + ", itemDescription=" + this.getItemDescription()
                + ")";
    }
}
