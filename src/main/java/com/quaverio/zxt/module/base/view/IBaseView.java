package com.quaverio.zxt.module.base.view;

/**
 * Marker of the screens a presenter reports to.
 */
public interface IBaseView {
}
