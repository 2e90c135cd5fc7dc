package unnamed;

/** A page in a tab that scrolls back to its top when the tab's title is double-tapped */
public interface AwardPageCallback {
    void onTitleDoubleClick();
}
