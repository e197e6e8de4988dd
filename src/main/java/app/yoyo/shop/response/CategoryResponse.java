/*
 * Represents a sub-category as Gson parses it from the categories reply. There are no setters, so
 * the id, name and selected flag change only when Gson fills the fields.
 */
package app.yoyo.shop.response;

import android.databinding.BaseObservable;

/**
 * A sub-category that an item can belong to.
 */
public class CategoryResponse extends BaseObservable {
    private long subCategoryId;
    private String subCategoryName;
    /**
     * False when the reply omits the key.
     */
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
