package app.ui.content;

/**
 * One tutorial page: a title string, a subtitle string and an image.
 */
public final class TutorialPage {
    public final int titleRes;
    public final int subTitleRes;
    public final int imageRes;

    /**
     * All three are resource ids, and none is checked here.
     */
    public TutorialPage(int titleRes, int subTitleRes, int imageRes) {
        this.titleRes = titleRes;
        this.subTitleRes = subTitleRes;
        this.imageRes = imageRes;
    }
}
