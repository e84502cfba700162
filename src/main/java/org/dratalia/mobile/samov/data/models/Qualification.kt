/*
 * Holds one course grade. Room stores it keyed by courseId, and it moves between Android
 * components as a Parcelable. The derived getters format dates, marks and credits for display.
 * writeToParcel and CREATOR.createFromParcel must handle all twenty fields in the same order and
 * with the same types, because the parcel carries no field names.
 */
package org.dratalia.mobile.samov.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.altevel.core.util.TimeUtils
import java.text.DecimalFormat

/**
 * One grade of a degree. time is the grade date and timeRevision the start of the revision day,
 * both in milliseconds; revisionHour is "HH:mm". isLast is set by the list only.
 */
@Entity
data class Qualification(
    var courseType: String = "",
    var credits: Double = 0.0,
    var course: String = "",
    var qualification: String = "",
    var qualificationCode: String = "",
    var presentedExam: Boolean = false,
    var approved: Boolean = false,
    var time: Long = 0,
    var timeRevision: Long = 0,
    var convocatory: String? = null,
    var convocatoryNum: Int = 0,
    var mark: Double = 0.0,
    var provisional: Boolean = false,
    var revisionPlace: String? = null,
    var revisionHour: String? = null,
    var academicYear: String = "",
    var academicYearNum: Int = 0,
    var semester: Int = 0,
    @PrimaryKey
    var courseId: Int = 0,
    var isLast: Boolean = false
) : Parcelable {

    val qualificationDate: String get() = TimeUtils.formatDate(time, DATE_PATTERN)

    val revisionDate: String get() = TimeUtils.formatDate(timeRevision, DATE_PATTERN)

    /**
     * revisionDate is a non-null String, so the date always appears; the hour follows after a
     * space only when revisionHour is set, and otherwise the date stands alone.
     */
    val revisionDateHour: String get() = listOfNotNull(revisionDate, revisionHour).joinToString(" ")

    /** A grade not presented has no mark. */
    val qualificationWithMark: String
        get() = if (presentedExam) "$qualification (${DecimalFormat("0.##").format(mark)})" else qualification

    /**
     * Credits show up to two decimals with no trailing zeros: credits 6.0 with courseType "Basic"
     * gives "6 - Basic", and 4.5 gives "4.5 - Basic".
     */
    val creditsCourseType: String get() = "${DecimalFormat("0.##").format(credits)} - $courseType"

    /**
     * The number always appears in parentheses, and convocatory is dropped when null: null with 2
     * gives "(2)", while "Ordinary" with 2 gives "Ordinary (2)".
     */
    val convocatoryDetail: String get() = listOfNotNull(convocatory, "($convocatoryNum)").joinToString(" ")

    /**
     * Booleans travel as the ints 1 or 0, and nullable strings are written as they are; on the
     * read side, null becomes an empty string for the non-null fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseType)
        parcel.writeDouble(credits)
        parcel.writeString(course)
        parcel.writeString(qualification)
        parcel.writeString(qualificationCode)
        parcel.writeInt(if (presentedExam) 1 else 0)
        parcel.writeInt(if (approved) 1 else 0)
        parcel.writeLong(time)
        parcel.writeLong(timeRevision)
        parcel.writeString(convocatory)
        parcel.writeInt(convocatoryNum)
        parcel.writeDouble(mark)
        parcel.writeInt(if (provisional) 1 else 0)
        parcel.writeString(revisionPlace)
        parcel.writeString(revisionHour)
        parcel.writeString(academicYear)
        parcel.writeInt(academicYearNum)
        parcel.writeInt(semester)
        parcel.writeInt(courseId)
        parcel.writeInt(if (isLast) 1 else 0)
    }

    /**
     * Nothing written here is a file descriptor, so no contents flag is set.
     */
    override fun describeContents(): Int = 0

    companion object {
        private const val DATE_PATTERN = "dd/MM/yyyy"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Qualification> {
            // Reads run in the same order as the writes in writeToParcel, so a new field has to go
            // in at the same position in both places. readInt() == 1 turns the stored flags back
            // into booleans, which means any value other than 1 reads as false.
            override fun createFromParcel(parcel: Parcel) = Qualification(
                parcel.readString() ?: "", parcel.readDouble(), parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readInt() == 1,
                parcel.readInt() == 1, parcel.readLong(), parcel.readLong(), parcel.readString(),
                parcel.readInt(), parcel.readDouble(), parcel.readInt() == 1, parcel.readString(),
                parcel.readString(), parcel.readString() ?: "", parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<Qualification?> = arrayOfNulls(size)
        }
    }
}
