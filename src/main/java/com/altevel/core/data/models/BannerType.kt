/*
 * Lists banner kinds, and each kind pairs an optional title string resource with a text string
 * resource, a drawable icon and two flags, info and success.
 */
package com.altevel.core.data.models

import com.altevel.core.R

enum class BannerType(val title: Int?, val text: Int, val icon: Int, val info: Boolean, val success: Boolean) {
    /**
     * This banner has no title, and both of its flags are false.
     */
    NOCONNECTION(null, R.string.network_problem_banner, R.drawable.ic_no_connection, false, false),
    INFOLONGCLICK(R.string.long_click_banner_title, R.string.long_click_banner_text, R.drawable.ic_mantener, true, false),
    INFOLONGCLICKEMAIL(R.string.long_click_banner_title, R.string.long_click_banner_email_text, R.drawable.ic_mantener, true, false),
    INFOSURVEYSUCCESS(R.string.survey_saved_success_title, R.string.survey_saved_success_subtitle, R.drawable.ic_survey, true, false),
    /**
     * This is the only kind with success set to true.
     */
    SENDSURVEYSUCCESS(null, R.string.survey_sended_success_title, R.drawable.ic_survey_sended, false, true)

}
