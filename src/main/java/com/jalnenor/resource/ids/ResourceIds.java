package com.jalnenor.resource.ids;

/**
 * Resource ids for data binding.
 */
public final class ResourceIds {

  /**
   * View IDs for DataBinding
   */
  public static final class DataBindingIds {
    /**
     * Must equal ExtraDataBindingIds.dataBinding, as both name the same view id.
     */
    public static final int dataBinding = 2131230771;
  }
}
