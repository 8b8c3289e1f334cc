/*
 * Four UI states; declaration order fixes the ordinals, Error 0 through Gone 3.
 */
package com.prinelio.teaching.model;

public enum UiState {
    Error,
    Empty,
    Loading,
    Gone
}
