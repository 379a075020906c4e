package xs.hutu.base.layout;

/** Sizes of the reading page, in pixels. */
public interface LayoutConfig {
    int getTitleLineHeight();

    int getTitleLineSpacing();

    float getTitleMarginTop();

    float getTitleMarginBottom();

    float getTitleTextSize();

    float getTitleWidthFactor();

    int getPaddingLeft();

    int getPaddingRight();

    float getBodyTextSize();

    float getBodyLetterSpacing();

    int getBodyLinesPerPage();
}
