package unnamed;

/** A highlighted piece of a text was clicked: rule is the pattern it matched, extra what the text belongs to. */
public interface HighLightTextClickListener {
    void onHighLightTextClick(String rule, String text, Object extra);
}
