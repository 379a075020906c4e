/*
 * Enum of lifecycle signals for teardown, stopping and window attachment changes.
 */
package xs.hutu.base.lifecycle;

/**
 * 展示对象的生命周期事件
 */
public enum LifecycleEvent {
    DESTROY,
    STOP,
    ATTACH_WINDOW,
    DETACH_WINDOW
}
