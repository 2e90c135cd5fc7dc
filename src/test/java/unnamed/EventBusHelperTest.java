package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.yy.a.Inject.InjectModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** EventBusHelper: models injected into @InjectModel fields, model callbacks delivered to registered observers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusHelperTest {

	public interface PriceListener {
		void onPrice(String code, double price);
	}

	public static class QuoteModel extends BaseModel {
		Application app;

		@Override
		public void onInit(Application application, Handler handler) {
			super.onInit(application, handler);
			app = application;
		}

		public void publish(String code, double price) {
			NotificationCenter.INSTANCE.getObserver(PriceListener.class).onPrice(code, price);
		}
	}

	static class QuoteView implements EventBusHelper.Subscriber, PriceListener {
		@InjectModel
		QuoteModel model;
		final List<String> seen = new ArrayList<String>();

		@Override
		public void onDestroy() {
			EventBusHelper.unregister(this);
		}

		@Override
		public void onPrice(String code, double price) {
			seen.add(code + "=" + price + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@other"));
		}
	}

	static class Screens {
		@InjectModel
		static QuoteModel quotes;
	}

	@Test
	public void injectsModelsAndDeliversCallbacks() {
		Application app = RuntimeEnvironment.getApplication();
		EventBusHelper.init(app, new Handler(Looper.getMainLooper()));
		QuoteView view = new QuoteView();
		EventBusHelper.register(view);
		shadowOf(Looper.getMainLooper()).idle();

		assertNotNull(view.model);
		assertSame(app, view.model.app);
		assertSame(view.model, BaseModel.getModel(QuoteModel.class));

		view.model.publish("600000", 10.5);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[600000=10.5@main]", view.seen.toString());

		view.onDestroy();
		shadowOf(Looper.getMainLooper()).idle();
		view.model.publish("600000", 11.0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, view.seen.size());

		EventBusHelper.register(Screens.class);
		assertSame(view.model, Screens.quotes);
	}
}
