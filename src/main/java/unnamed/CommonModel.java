package unnamed;

/**
 * The presenter FEAppModel keeps for what belongs to no screen in particular.
 */
public class CommonModel extends BaseChannelPresenter {
}
