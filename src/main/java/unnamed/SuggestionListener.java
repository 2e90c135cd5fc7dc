package unnamed;

public interface SuggestionListener {
    /**
     * 建议监听器
     *
     * @param succ 是否提交成功
     */
    public void onSuggestionCallback(boolean succ);

}
