package app.yoyo.shop.response;

import java.util.ArrayList;
import java.util.List;

/**
 * A category type with its sub-categories.
 */
public class CategoryTypeResponse {
    /**
     * The list stays empty when the reply omits the field. An explicit null in the reply replaces
     * it with null.
     */
    private List<CategoryResponse> subCategory = new ArrayList<>();

    public List<CategoryResponse> getSubCategory() {
        return subCategory;
    }
}
