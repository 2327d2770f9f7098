package androidx.appcompat.widget;

/**
 * The presenter a VActionMenuViewInternal holds for its menu (getMenuPresenter/setMenuPresenter):
 * the toolbar's expanded-action-view host (vdialog.ComponentHost) and the panel presenter
 * (presenter.VActionMenuPresenterForPanel) both stand under this type.
 */
public interface VActionMenuPresenter {
}
