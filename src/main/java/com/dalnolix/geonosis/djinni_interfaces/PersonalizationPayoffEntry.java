/*
 * Holds an image name, title and subtitle as final, package-visible strings set only by the
 * constructor. The getters return them unchanged, and nothing is validated, so nulls are kept.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public final class PersonalizationPayoffEntry {

    final String imageName;

    final String title;

    final String subtitle;

    public PersonalizationPayoffEntry(String imageName, String title, String subtitle) {
        this.imageName = imageName;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getImageName() {
        return imageName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Fields print in constructor order: imageName, title, subtitle. This differs from the
        // getter order, and a null value prints as null.
        return "PersonalizationPayoffEntry" + "{"
                + "imageName=" + imageName + ","
                + "title=" + title + ","
                + "subtitle=" + subtitle
        + "}";
    }

}
