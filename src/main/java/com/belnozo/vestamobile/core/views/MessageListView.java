/*
 * An empty interface that has no methods.
 */
package com.belnozo.vestamobile.core.views;

public interface MessageListView {
}
