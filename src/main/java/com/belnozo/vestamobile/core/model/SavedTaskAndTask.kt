/*
 * Pairs a SavedTask with its Task; equality compares both of them.
 */
package com.belnozo.vestamobile.core.model

data class SavedTaskAndTask (
    val savedTask: SavedTask,
    val task: Task
)
