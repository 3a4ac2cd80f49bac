/*
 * Three states; CustomStatusView's onDraw switches on them.
 */
package com.zalterix.fszl.view.status;

public enum LoadStatus {

    Loading,
    LoadSuccess,
    LoadFailure
}
