/*
 * Page arithmetic over a list: 10 items at page size 3 give 4 pages, and a null list gives 0. Page
 * 2, item 1 at size 3 reads index 7, and an index past the end returns null.
 */
package unnamed;

import java.util.List;

public class PageUtils {

	public static int getPageCount(List<? extends Object> list, int pageSize) {
		return (null == list) ? 0 : (int) Math.ceil(1.0 * list.size()
				/ pageSize);
	}
	
	public static Object getPageItem(List list, int pageSize, int pageIndex, int itemIndex) {
		int value = pageIndex * pageSize + itemIndex;
		return (list.size() > value) ? list.get(value) : null;
	}
}
