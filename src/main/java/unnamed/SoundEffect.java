/*
 * Names three sound effects, each tied to the file name of its audio asset.
 */
package unnamed;

public enum SoundEffect {
    CLICK_MAIN("SFX_Bal_Int_Click_Main.mp4"),
    CLICK_SECONDARY("SFX_Bal_Int_Click_Secondary.mp4"),
    ONBOARDING_LOADING_ANIMATION("SFX_Bal_Onb_Loading_Anim.mp4");;

    /**
     * The file name passed to each constant's constructor.
     */
    public final String fileName;

    private SoundEffect(String str) {
        this.fileName = str;
    }
}
