/*
 * Argument-free listeners fired to signal Handan updates and news updates.
 */
package unnamed;

public interface NewsUpdateListeners {

    interface HandanUpdateListener{
        void onHandanUpdate();
    }

    interface NewsUpdateListener {
        void onNewsUpdate();
    }

}
