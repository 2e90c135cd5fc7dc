package unnamed;

/**
 * 轮播页中的一项（IndicatorPagerAdapter的实体）
 */
public interface IndicatorItem {
}
