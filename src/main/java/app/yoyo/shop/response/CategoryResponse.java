package app.yoyo.shop.response;

/**
 * A sub-category that an item can belong to.
 */
public class CategoryResponse {
    private long subCategoryId;
    private String subCategoryName;
    private boolean selected;

    public long getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public boolean isSelected() {
        return selected;
    }
}
