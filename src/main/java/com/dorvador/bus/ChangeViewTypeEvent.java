package com.dorvador.bus;

import com.dorvador.widgets.ViewTypeActionProvider;

/**
 * An event providing the change of the view type.
 */
public final class ChangeViewTypeEvent {

  private ViewTypeActionProvider.ViewType mViewType;

  /**
   * Stores the type as given; null is not rejected and comes back unchanged from getViewType.
   */
  public ChangeViewTypeEvent(ViewTypeActionProvider.ViewType viewType) {
    mViewType = viewType;
  }

  public ViewTypeActionProvider.ViewType getViewType() {
    return mViewType;
  }
}
