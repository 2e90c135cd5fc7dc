package unnamed;

import com.yy.a.fe.model.handan.HandanModel;

/** Runnable to reload the shouts periodically. */
public class PeriodicRefreshTask implements Runnable {

  /** The host model. */
  final HandanModel model;

  public PeriodicRefreshTask(HandanModel model) {
    this.model = model;
  }

  @Override
  public void run() {
    this.model.loadLatestValSubShouts();
    this.model.getHandler().postDelayed(this, 300000L);
  }
}
