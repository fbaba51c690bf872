package com.mivorio.dev281819.app406046;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts an animation later, from a posted Runnable.
 */
final class AnimationStarter implements Runnable
{
    private final Animation animation;
    /**
     * A weak reference, so a pending run does not keep the view alive.
     */
    private final WeakReference<View> viewRef;
    
    public AnimationStarter(View view, Animation anim)
    {
        viewRef = new WeakReference<View>(view);
        animation = anim;
    }

    @Override
    public final void run()
    {
        View view = viewRef.get();
        // Skips the animation if the view was collected, the animation is null, or the view is
        // GONE.
        if (view != null && animation != null && view.getVisibility() != View.GONE) view.startAnimation(animation);
    }
}
