/*
 * Contract for setting pixel corner radii, per corner or uniformly, and an image crop type.
 */
package app.inappmessage2;

import com.braze.enums.inappmessage.CropType;

public interface ImageCornerStyler {

    void setCornersRadiiPx(float radius1, float radius2, float radius3, float radius4);

    void setCornersRadiusPx(float radius);

    void setInAppMessageImageCropType(CropType cropType);
}
