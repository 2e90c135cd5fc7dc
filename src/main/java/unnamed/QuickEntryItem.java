package unnamed;

/**
 * 快捷入口中的一项：图标地址、名称，点击时执行的动作
 */
public interface QuickEntryItem {
    String getIconUrl();

    String getTitle();

    void onClick();
}
