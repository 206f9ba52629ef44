/*
 * Builds a recipe detail view from a CA169Result. The constructor copies the header image, title,
 * meal type and brand, turns the post timestamp into a yyyy/MM/dd string, and copies the calorie,
 * salt and price totals and the description through setters. It then wraps each product of the
 * response in a ConvenienceRecipeDetailProductModel. The setters leave those fields writable after
 * construction. equals and hashCode read all eleven fields, so changing a field through a setter
 * changes the hash; a Recipe held in a hash-based collection should not be changed while it is
 * there.
 */
package app.model;

import com.google.gson.annotations.Expose;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA169Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169ResultProduct;

import app.util.TextFormat;

public final class Recipe {
    @Expose
    private String contentId;
    @Expose
    private String headerImage;
    @Expose
    private String title;
    @Expose
    private String mealType;
    @Expose
    private String brand;
    @Expose
    private String postDate;
    @Expose
    private Integer intakeCalorie;
    @Expose
    private Float salt;
    @Expose
    private Integer price;
    @Expose
    private String description;
    /**
     * Starts empty and receives one entry per response product, in response order.
     */
    @Expose
    private List<ConvenienceRecipeDetailProductModel> productModelList = new ArrayList();

    public Recipe(CA169Result ca169Result) {
        this.headerImage = ca169Result.getHeaderImage();
        this.title = ca169Result.getTitle();
        this.mealType = ca169Result.getMealType();
        this.brand = ca169Result.getBrand();
        // A missing or unparseable post date leaves postDate null.
        setPostDate(formatPostDate(ca169Result.getPostDate()));
        setIntakeCalorie(ca169Result.getTotalIntakeCalorie());
        setSalt(ca169Result.getTotalSalt());
        setPrice(ca169Result.getTotalPrice());
        setDescription(ca169Result.getDescription());
        // The iterator keeps the response's order; an empty product list leaves productModelList
        // empty.
        Iterator<CA169ResultProduct> it = ca169Result.getProducts().iterator();
        while (it.hasNext()) {
            this.productModelList.add(new ConvenienceRecipeDetailProductModel(it.next()));
        }
    }

    private String formatPostDate(String str) {
        // Returns null without parsing when TextFormat.isNull reports the input as missing.
        if (TextFormat.isNull(str)) {
            return null;
        }
        // New formatters are made on each call because SimpleDateFormat holds mutable parse state.
        // Both use the default time zone, so the calendar day is kept. DateFormat.parse reads from
        // the start of the string and ignores trailing text, so anything after the seconds, such
        // as a zone suffix, is dropped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.JAPANESE);
        try {
            // Input of the form yyyy-MM-ddTHH:mm:ss comes out as yyyy/MM/dd with the time
            // discarded. The value is also assigned to postDate here, and the constructor's
            // setPostDate call writes it again.
            return this.postDate = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPANESE).format(simpleDateFormat.parse(str));
        } catch (ParseException unused) {
            // Text that does not match the pattern gives null.
            return null;
        }
    }

    public String getBrand() {
        return this.brand;
    }

    public String getContentId() {
        return this.contentId;
    }

    public String getDescription() {
        return this.description;
    }

    public String getHeaderImage() {
        return this.headerImage;
    }

    public Integer getIntakeCalorie() {
        return this.intakeCalorie;
    }

    public String getMealType() {
        return this.mealType;
    }

    public String getPostDate() {
        return this.postDate;
    }

    public Integer getPrice() {
        return this.price;
    }

    public List<ConvenienceRecipeDetailProductModel> getProductModelList() {
        return this.productModelList;
    }

    public Float getSalt() {
        return this.salt;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * These setters store values as given with no checks, and each change also changes the results
     * of equals and hashCode.
     */
    public void setDescription(String str) {
        this.description = str;
    }

    public void setIntakeCalorie(Integer num) {
        this.intakeCalorie = num;
    }

    public void setPostDate(String str) {
        this.postDate = str;
    }

    public void setPrice(Integer num) {
        this.price = num;
    }

    public void setSalt(Float salt) {
        this.salt = salt;
    }

    @Override
    public String toString() {
        return "ConvenienceRecipeDetailModel(contentId=" + getContentId() + ", headerImage=" + getHeaderImage() + ", title=" + getTitle() + ", mealType=" + getMealType() + ", brand=" + getBrand() + ", postDate=" + getPostDate() + ", intakeCalorie=" + getIntakeCalorie() + ", salt=" + getSalt() + ", price=" + getPrice() + ", description=" + getDescription() + ", productModelList=" + getProductModelList() + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Recipe)) {
            return false;
        }
        Recipe recipe = (Recipe) obj;
        // Fields are compared in pairs: both null match, one null differs, and otherwise the
        // value's own equals decides.
        Integer intakeCalorie = getIntakeCalorie();
        Integer intakeCalorie2 = recipe.getIntakeCalorie();
        if (intakeCalorie == null) {
            if (intakeCalorie2 != null) {
                return false;
            }
        } else if (!intakeCalorie.equals(intakeCalorie2)) {
            return false;
        }
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
        Float salt = getSalt();
        Float salt2 = recipe.getSalt();
        if (salt == null) {
            if (salt2 != null) {
                return false;
            }
        } else if (!salt.equals(salt2)) {
            return false;
        }
        Integer price = getPrice();
        Integer price2 = recipe.getPrice();
        if (price == null) {
            if (price2 != null) {
                return false;
            }
        } else if (!price.equals(price2)) {
            return false;
        }
        String contentId = getContentId();
        String contentId2 = recipe.getContentId();
        if (contentId == null) {
            if (contentId2 != null) {
                return false;
            }
        } else if (!contentId.equals(contentId2)) {
            return false;
        }
        String headerImage = getHeaderImage();
        String headerImage2 = recipe.getHeaderImage();
        if (headerImage == null) {
            if (headerImage2 != null) {
                return false;
            }
        } else if (!headerImage.equals(headerImage2)) {
            return false;
        }
        String title = getTitle();
        String title2 = recipe.getTitle();
        if (title == null) {
            if (title2 != null) {
                return false;
            }
        } else if (!title.equals(title2)) {
            return false;
        }
        String mealType = getMealType();
        String mealType2 = recipe.getMealType();
        if (mealType == null) {
            if (mealType2 != null) {
                return false;
            }
        } else if (!mealType.equals(mealType2)) {
            return false;
        }
        String brand = getBrand();
        String brand2 = recipe.getBrand();
        if (brand == null) {
            if (brand2 != null) {
                return false;
            }
        } else if (!brand.equals(brand2)) {
            return false;
        }
        String postDate = getPostDate();
        String postDate2 = recipe.getPostDate();
        if (postDate == null) {
            if (postDate2 != null) {
                return false;
            }
        } else if (!postDate.equals(postDate2)) {
            return false;
        }
        String description = getDescription();
        String description2 = recipe.getDescription();
        if (description == null) {
            if (description2 != null) {
                return false;
            }
        } else if (!description.equals(description2)) {
            return false;
        }
        // List equality goes element by element in order and relies on
        // ConvenienceRecipeDetailProductModel.equals.
        List<ConvenienceRecipeDetailProductModel> productModelList = getProductModelList();
        List<ConvenienceRecipeDetailProductModel> productModelList2 = recipe.getProductModelList();
        return productModelList == null ? productModelList2 == null : productModelList.equals(productModelList2);
    }

    @Override
    public int hashCode() {
        Integer intakeCalorie = getIntakeCalorie();
        // Same 59/43 chain as equals' field set: with a null calorie, the next step is (43 + 59) *
        // 59 plus the salt hash.
        int iHashCode = intakeCalorie == null ? 43 : intakeCalorie.hashCode();
        Float salt = getSalt();
        int iHashCode2 = ((iHashCode + 59) * 59) + (salt == null ? 43 : salt.hashCode());
        Integer price = getPrice();
        int iHashCode3 = (iHashCode2 * 59) + (price == null ? 43 : price.hashCode());
        String contentId = getContentId();
        int iHashCode4 = (iHashCode3 * 59) + (contentId == null ? 43 : contentId.hashCode());
        String headerImage = getHeaderImage();
        int iHashCode5 = (iHashCode4 * 59) + (headerImage == null ? 43 : headerImage.hashCode());
        String title = getTitle();
        int iHashCode6 = (iHashCode5 * 59) + (title == null ? 43 : title.hashCode());
        String mealType = getMealType();
        int iHashCode7 = (iHashCode6 * 59) + (mealType == null ? 43 : mealType.hashCode());
        String brand = getBrand();
        int iHashCode8 = (iHashCode7 * 59) + (brand == null ? 43 : brand.hashCode());
        String postDate = getPostDate();
        int iHashCode9 = (iHashCode8 * 59) + (postDate == null ? 43 : postDate.hashCode());
        String description = getDescription();
        int iHashCode10 = (iHashCode9 * 59) + (description == null ? 43 : description.hashCode());
        List<ConvenienceRecipeDetailProductModel> productModelList = getProductModelList();
        // productModelList is set at declaration and has no setter, so its own hash is always the
        // one used here.
        return (iHashCode10 * 59) + (productModelList != null ? productModelList.hashCode() : 43);
    }
}
