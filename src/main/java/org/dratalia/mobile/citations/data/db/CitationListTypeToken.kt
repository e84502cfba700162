/*
 * A TypeToken subclass that captures List<Citation> so Gson can build the generic list.
 */
package org.dratalia.mobile.citations.data.db

import com.google.gson.reflect.TypeToken

import org.dratalia.mobile.citations.data.models.Citation

class CitationListTypeToken : TypeToken<List<Citation>>()
