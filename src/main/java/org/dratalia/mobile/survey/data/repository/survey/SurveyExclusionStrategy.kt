/*
 * Makes Gson skip any field named isConditional, label, determine or orderConditional, in whatever
 * class it appears, while never skipping a whole class.
 */
package org.dratalia.mobile.survey.data.repository.survey

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class SurveyExclusionStrategy: ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return ((f.name == "isConditional")
          || (f.name  == "label")
          || (f.name  == "determine")
          || (f.name  == "orderConditional"))
    }
    override fun shouldSkipClass(clazz: Class<*>?): Boolean =  false
}
