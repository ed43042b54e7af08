/*
 * Offers two image scaling choices as enum constants: FIT_CENTER and CENTER_CROP.
 */
package app.view;

public enum ImageScaleType {
    FIT_CENTER,
    CENTER_CROP
}
