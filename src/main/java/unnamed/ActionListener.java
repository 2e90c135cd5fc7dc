package unnamed;

/** What the discussion lists of a stock or a user do with a click on a highlighted stock name. */
public interface ActionListener extends HighLightTextClickListener {
}
