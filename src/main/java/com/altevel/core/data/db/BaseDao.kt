package com.altevel.core.data.db

/**
 * Defines the DDBB basic insert functions
 *
 * @param Input Used to determine the object type of an item.
 */
interface BaseDao<in Input> {

    /**
     * Single insertion to the DDBB
     *
     * @param template The [Input] element to be inserted
     */
    fun insert(template: Input)

    /**
     * Multiple inserts to the DDBB
     *
     * @param data A list of [Input] elements to be inserted
     */
    fun insertItems(data: List<Input>)
}
