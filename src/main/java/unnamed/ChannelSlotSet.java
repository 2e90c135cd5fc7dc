/*
 * Declares an abstract, chainable set of operations over PanelFragment slots and items: set, add,
 * remove, clear, attach and detach, with or without a label. Each of these returns a
 * ChannelSlotSet so calls can be chained. getCount and getTotal report sizes, and subclasses
 * decide what each one counts.
 */
package unnamed;

public abstract class ChannelSlotSet {
	public abstract ChannelSlotSet setSlot(int slotIndex, PanelFragment fragment);

	public abstract ChannelSlotSet setSlotWithLabel(int slotIndex, PanelFragment fragment, String label);

	public abstract ChannelSlotSet addItem(PanelFragment fragment);

	public abstract ChannelSlotSet addItemWithLabel(PanelFragment fragment, String label);

	public abstract ChannelSlotSet removeSlot(int slotIndex, PanelFragment fragment);

	public abstract ChannelSlotSet removeItem(PanelFragment fragment);

	public abstract ChannelSlotSet clearItem(PanelFragment fragment);

	public abstract ChannelSlotSet add(int containerId, PanelFragment fragment, String tag);

	public abstract ChannelSlotSet attach(PanelFragment fragment);

	public abstract ChannelSlotSet detach(PanelFragment fragment);

	public abstract int getCount();

	public abstract int getTotal();
}
