package common;

/**
 * Attributes read by the guide's custom views; index 0 is the corner radius.
 */
public final class ViewAttrs {
    /**
     * Keep entries sorted by attribute id, as obtainStyledAttributes expects, so that index 0
     * stays radius.
     */
    public static final int[] styleable = { android.R.attr.radius };
}
