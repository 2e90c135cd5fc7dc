package unnamed;

/**
 * The presenter FEAppModel keeps for the support (help) pages.
 */
public class SupportModel extends BaseChannelPresenter {
}
