/*
 * Contract for request objects that validate their own fields and report the outcome.
 */
package app.yoyo.shop.request;

public interface RequestValidation {
    RequestValidatorResponse checkValidRequest();
}
