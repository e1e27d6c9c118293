/*
 * Stores one work shift as a Room entity and a Parcelable, and turns its times and amounts into
 * figures and display strings using settings read from jobPref and generalPref. Worked hours are
 * the start-to-end span minus the break, with this shift's overtime hours taken out when the job's
 * calculated-by setting is 2 and overtime is on. calculationWages prices those hours at the rate
 * chosen by getWageAmount, then adds overtime pay and premium pay from the premium windows.
 * Holiday pay is built on calculationWages, and getCurrentPayPeriod and getWeekGroup give keys for
 * grouping shifts. Figures are computed on each call from the fields and the current preferences,
 * so a preference change alters the results for stored shifts.
 */
package com.brabenor.shiftlog.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * This model class hold details of shift details
 */
@Entity
public class ShiftLog implements Parcelable {
    /**
     * String key Room uses for this row; equals and hashCode compare only this value, so two
     * shifts with the same id count as one in sets and maps.
     */
    @PrimaryKey
    @NonNull
    String id;
    /**
     * Epoch milliseconds; they are compared directly with Calendar.getTimeInMillis values in the
     * premium and pay-period code.
     */
    long startTime, endTime;
    /**
     * Break length in minutes, converted to milliseconds and subtracted from the shift span before
     * hours are computed.
     */
    int breakMinute = 0;
    /**
     * Per-shift overtime hours: they are subtracted from worked hours and paid at the overtime
     * rates in calculationWages.
     */
    double overTime1 = 0, overTime2 = 0;
    boolean isHolidayPay = false, isPaid = false;
    double expense = 0, sales = 0, tips = 0, mileage = 0;
    String notes = "";
    long jobId;

    public ShiftLog() {
    }

    @Ignore
    public ShiftLog(long startTime, long endTime, int breakMinute) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.breakMinute = breakMinute;
    }

    @Ignore
    public ShiftLog(String id, long startTime, long endTime, int breakMinute, boolean isHolidayPay, boolean isPaid, String notes) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.breakMinute = breakMinute;
        this.isHolidayPay = isHolidayPay;
        this.isPaid = isPaid;
        this.notes = notes;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field
     * means changing both methods together, or values land in the wrong fields.
     */
    protected ShiftLog(Parcel in) {
        id = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        breakMinute = in.readInt();
        overTime1 = in.readDouble();
        overTime2 = in.readDouble();
        // Booleans travel as single bytes: any non-zero byte reads back as true.
        isHolidayPay = in.readByte() != 0;
        isPaid = in.readByte() != 0;
        expense = in.readDouble();
        sales = in.readDouble();
        tips = in.readDouble();
        mileage = in.readDouble();
        notes = in.readString();
        jobId = in.readLong();
    }

    /**
     * Android requires this static CREATOR to rebuild ShiftLog objects, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<ShiftLog> CREATOR = new Creator<ShiftLog>() {
        @Override
        public ShiftLog createFromParcel(Parcel in) {
            return new ShiftLog(in);
        }

        @Override
        public ShiftLog[] newArray(int size) {
            return new ShiftLog[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getBreakMinute() {
        return breakMinute;
    }

    public void setBreakMinute(int breakMinute) {
        this.breakMinute = breakMinute;
    }

    public double getOverTime1() {
        return overTime1;
    }

    public void setOverTime1(double overTime1) {
        this.overTime1 = overTime1;
    }

    public double getOverTime2() {
        return overTime2;
    }

    public void setOverTime2(double overTime2) {
        this.overTime2 = overTime2;
    }

    public boolean isHolidayPay() {
        return isHolidayPay;
    }

    public void setHolidayPay(boolean holidayPay) {
        isHolidayPay = holidayPay;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public double getExpense() {
        return expense;
    }

    public void setExpense(double expense) {
        this.expense = expense;
    }

    public double getSales() {
        return sales;
    }

    public void setSales(double sales) {
        this.sales = sales;
    }

    public double getTips() {
        return tips;
    }

    public void setTips(double tips) {
        this.tips = tips;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeInt(breakMinute);
        parcel.writeDouble(overTime1);
        parcel.writeDouble(overTime2);
        parcel.writeByte((byte) (isHolidayPay ? 1 : 0));
        parcel.writeByte((byte) (isPaid ? 1 : 0));
        parcel.writeDouble(expense);
        parcel.writeDouble(sales);
        parcel.writeDouble(tips);
        parcel.writeDouble(mileage);
        parcel.writeString(notes);
        parcel.writeLong(jobId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShiftLog shiftLog = (ShiftLog) o;
        // Equality uses id alone, in line with hashCode; two null ids are equal.
        return Objects.equals(id, shiftLog.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Formats startTime with the user's date pattern followed by "hh:mm a" in 12-hour mode or
     * "HH:mm" in 24-hour mode; getTime does the same for endTime.
     */
    public String getDay() {
        String simpleDate = "hh:mm a";
        if (generalPref.is24hFormat()) {
            simpleDate = "HH:mm";
        }
        SimpleDateFormat format = new SimpleDateFormat(generalPref.getDateFormat() + " " + simpleDate);
        return AppConstant.formattedDate(startTime, format);
    }

    public String getTime() {
        String simpleDate = "hh:mm a";
        if (generalPref.is24hFormat()) {
            simpleDate = "HH:mm";
        }
        SimpleDateFormat format = new SimpleDateFormat(generalPref.getDateFormat() + " " + simpleDate);
        return AppConstant.formattedDate(endTime, format);
    }

    // calculate total hours of shift to show UI
    public String calculateHours() {
        double hour = calculateTotalHours();
        String shiftHours;
        if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
            hour = Math.round(hour * 100) / 100.0d;
            shiftHours = AppConstant.breakFormatNumber(hour);
        } else {
            shiftHours = AppConstant.decimalToHours(hour);
        }
        return shiftHours;
    }

    public double calculateTotalHours() {
        // A shift whose end is not after its start yields 0 instead of a negative figure.
        if (startTime < endTime) {
            double hour = hoursDecimal();
            if (jobPref.getCalculatedBy() == 2 && jobPref.isOverTime()) {
                hour = hour - overTime1;
                if (jobPref.isSecondOverTime()) {
                    hour = hour - overTime2;
                }
            }
            // Rounds to two decimals: for example 7.456 becomes 745.6, rounds to 746, and comes
            // back as 7.46.
            return Math.round(hour * 100) / 100.0d;
        } else {
            return 0;
        }
    }

    // calculate total shift hours minus the break
    private double hoursDecimal() {
        // Span in milliseconds minus the break, divided by Constants.MILLIS_DIVIDER; no overtime
        // or rounding is applied here.
        long endMillisecond = endTime - startTime;
        long breakMillisecond = breakMinute * 60 * 1000;
        endMillisecond = endMillisecond - breakMillisecond;
        return endMillisecond / Constants.MILLIS_DIVIDER;
    }

    // check here A premium hours and show UI
    public String premiumA() {
        // Returns an empty string when there are no premium A hours, so the UI shows nothing
        // instead of a zero.
        String premiumA = "";
        double hour = premiumACalculate();
        if (hour == 0) {
            return premiumA;
        }

        if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
            premiumA = AppConstant.breakFormatNumber(hour);
        } else {
            premiumA = AppConstant.decimalToHours(hour);
        }
        return premiumA;
    }

    // check here B premium hours and show UI
    public String premiumB() {
        String premiumB = "";
        double hour = premiumBCalculate();
        if (hour == 0) {
            return premiumB;
        }

        if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
            premiumB = AppConstant.breakFormatNumber(hour);
        } else {
            premiumB = AppConstant.decimalToHours(hour);
        }
        return premiumB;
    }

    /**
     * Premium A has two configurable time windows on the getDaysDetails day list; their hours are
     * summed and rounded to two decimals only when premium hours are enabled.
     */
    public double premiumACalculate() {
        double hour = 0.0;
        if (jobPref.isPremiumHours()) {
            //sum both time ranges of premium A
            hour = calculatePremiumHours(jobPref.getDaysDetails(), jobPref.getPremFirstStartTime(), jobPref.getPremFirstEndTime());
            hour = hour + calculatePremiumHours(jobPref.getDaysDetails(), jobPref.getSecPremiumFirstStartTime(), jobPref.getSecPremiumFirstEndTime());
            Log.d("PremiumHours", "A:" + hour);
            return Math.round(hour * 100) / 100.0d;
        } else {
            Log.d("PremiumHours", "A:" + hour);
            return hour;
        }
    }

    /**
     * Same as premiumACalculate but for premium B, which uses the getDaysPremium day list and the
     * second pair of windows.
     */
    public double premiumBCalculate() {
        double hour = 0.0;
        if (jobPref.isPremiumHoursSecond()) {
            //sum both time ranges of premium B
            hour = calculatePremiumHours(jobPref.getDaysPremium(), jobPref.getPremSecondStartTime(), jobPref.getPremSecondEndTime());
            hour = hour + calculatePremiumHours(jobPref.getDaysPremium(), jobPref.getSecPremiumSecondStartTime(), jobPref.getSecPremiumSecondEndTime());
            Log.d("PremiumHours", "B:" + hour);
            return Math.round(hour * 100) / 100.0d;
        } else {
            Log.d("PremiumHours", "B:" + hour);
            return hour;
        }
    }

    // calculate working hours of shift to wages UI
    public double calculateWagesHours() {
        // Same span-minus-break figure as hoursDecimal, but without the start-before-end check of
        // calculateTotalHours, so its sign follows endTime - startTime minus the break.
        long endMillisecond = endTime - startTime;
        long breakMillisecond = breakMinute * 60 * 1000;
        endMillisecond = endMillisecond - breakMillisecond;
        double hour = endMillisecond / Constants.MILLIS_DIVIDER;
        if (jobPref.getCalculatedBy() == 2 && jobPref.isOverTime()) {
            hour = hour - overTime1;
            if (jobPref.isSecondOverTime()) {
                hour = hour - overTime2;
            }
        }
        return Math.round(hour * 100) / 100.0d;
    }

    // calculate wages of total shift hours and show UI
    public double calculationWages() {
        // Base pay is the hourly rate times calculateWagesHours, which already excludes overtime
        // hours when they are tracked.
        double wages = withoutDayWage();

        // Overtime hours are added back here at their own rates, so each hour is paid once: either
        // at base rate or at an overtime rate.
        if (jobPref.isOverTime() && jobPref.getCalculatedBy() == 2) {
            wages = wages + (overTime1 * getFirstOverTimePay());
            if (jobPref.isSecondOverTime()) {
                wages = wages + (overTime2 * getSecondOverTimePay());
            }
        }

        // Premium hours remain inside the base hours; this adds only the extra premium amount on
        // top. Premium B is added only when premium A is also enabled, because the check is
        // nested.
        if (jobPref.isPremiumHours()) {
            wages = wages + calFirstPremiumWage();
            if (jobPref.isPremiumHoursSecond()) {
                wages = wages + calSecondPremiumWage();
            }
        }
        return wages;
    }

    public String calculateWages() {
        double wages = calculationWages();
        // Currency symbol from generalPref followed by the number as formatted by
        // AppConstant.formatNumber.
        return generalPref.getCurrency() + AppConstant.formatNumber(wages);
    }

    // ignore here overtime hours and calculate first and second raise
    private double withoutDayWage() {
        float hourly = getWageAmount();
        return hourly * calculateWagesHours();
    }

    private double calSecondPremiumWage() {
        //calculate wages according to raise
        float hourly = getWageAmount();
        // For "Percentage" the extra per premium hour is that percent of the hourly rate;
        // otherwise increase is a flat amount per hour. Example: rate 20 and 10 percent gives 2
        // per hour, so 3 premium B hours add 6.
        float increase = jobPref.getIncreaseBySecond();
        double premiumB = premiumBCalculate();
        if (jobPref.getTypeSecond().equals("Percentage")) {
            double percentAmt = ((double) hourly * increase) / 100;
            return premiumB * percentAmt;
        } else {
            return premiumB * increase;
        }
    }

    private double calFirstPremiumWage() {
        //calculate wages according to raise
        float hourly = getWageAmount();
        // Same rule as calSecondPremiumWage, using premium A's type, increase and hours.
        float increase = jobPref.getIncreaseBy();
        double premiumA = premiumACalculate();
        if (jobPref.getType().equals("Percentage")) {
            double percentAmt = ((double) hourly * increase) / 100;
            return premiumA * percentAmt;
        } else {
            return premiumA * increase;
        }
    }

    // if raise enable than get raise payment!
    private float getWageAmount() {

        // Raises form a chain: a later raise is checked only if every earlier one is enabled, has
        // a non-zero date and the shift starts after that date. Example: shift after the first and
        // second raise dates with the third raise off returns getSecondNewPay. With wages or
        // raises off, the plain hourly rate is used.
        if (jobPref.isWages() && jobPref.isRaise() && jobPref.getFirstRaised() != 0 && startTime > jobPref.getFirstRaised()) {
            if (jobPref.isSecondRaise() && jobPref.getSecondRaised() != 0 && startTime > jobPref.getSecondRaised()) {
                if (jobPref.isThirdRaise() && jobPref.getThirdRaised() != 0 && startTime > jobPref.getThirdRaised()) {
                    if (jobPref.isForthRaise() && jobPref.getForthRaised() != 0 && startTime > jobPref.getForthRaised()) {
                        if (jobPref.isFifthRaise() && jobPref.getFifthRaised() != 0 && startTime > jobPref.getFifthRaised()) {
                            return jobPref.getFifthNewPay();
                        }
                        return jobPref.getForthNewPay();
                    }
                    return jobPref.getThirdNewPay();
                }
                return jobPref.getSecondNewPay();
            }
            return jobPref.getFirstNewPay();
        } else {
            return jobPref.hourlyWageAmt();
        }
    }

    // if raise enable than get raise payment!
    private float getFirstOverTimePay() {

        // Uses the same raise chain as getWageAmount to pick the matching first-overtime rate,
        // falling back to overtimePay when no raise applies.
        if (jobPref.isWages() && jobPref.isRaise() && jobPref.getFirstRaised() != 0 && startTime > jobPref.getFirstRaised()) {
            if (jobPref.isSecondRaise() && jobPref.getSecondRaised() != 0 && startTime > jobPref.getSecondRaised()) {
                if (jobPref.isThirdRaise() && jobPref.getThirdRaised() != 0 && startTime > jobPref.getThirdRaised()) {
                    if (jobPref.isForthRaise() && jobPref.getForthRaised() != 0 && startTime > jobPref.getForthRaised()) {
                        if (jobPref.isFifthRaise() && jobPref.getFifthRaised() != 0 && startTime > jobPref.getFifthRaised()) {
                            return jobPref.getFirstOverTimeOnePayFifth();
                        }
                        return jobPref.getFirstOverTimeOnePayForth();
                    }
                    return jobPref.getFirstOverTimeOnePayThird();
                }
                return jobPref.getFirstOverTimeOnePaySecond();
            }
            return jobPref.getFirstOverTimeOnePay();
        } else {
            return jobPref.overtimePay();
        }
    }

    // if raise enable than get raise payment!
    private float getSecondOverTimePay() {

        // Same raise chain for the second-overtime rate; when the first raise condition fails,
        // control falls through to overtimePaySecond.
        if (jobPref.isWages() && jobPref.isRaise() && jobPref.getFirstRaised() != 0 && startTime > jobPref.getFirstRaised()) {
            if (jobPref.isSecondRaise() && jobPref.getSecondRaised() != 0 && startTime > jobPref.getSecondRaised()) {
                if (jobPref.isThirdRaise() && jobPref.getThirdRaised() != 0 && startTime > jobPref.getThirdRaised()) {
                    if (jobPref.isForthRaise() && jobPref.getForthRaised() != 0 && startTime > jobPref.getForthRaised()) {
                        if (jobPref.isFifthRaise() && jobPref.getFifthRaised() != 0 && startTime > jobPref.getFifthRaised()) {
                            return jobPref.getFirstOverTimeTwoPayFifth();
                        }
                        return jobPref.getFirstOverTimeTwoPayForth();
                    }
                    return jobPref.getFirstOverTimeTwoPayThird();
                }
                return jobPref.getFirstOverTimeTwoPaySecond();
            }
            return jobPref.getFirstOverTimeTwoPay();
        }
        return jobPref.overtimePaySecond();
    }

    // Calculate premiumA and premiumB hours
    private double calculatePremiumHours(List<DaysModel> days, long windowStart, long windowEnd) {
        // The window's time of day is kept from windowStart and windowEnd, while its date is
        // replaced with the shift's start date, so the window is tested on the day the shift
        // begins.
        Calendar startCalender = getStartCalender();
        double hours = 0, nextHours = 0;
        Calendar calendarStart, calendarEnd;
        calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(windowStart);
        calendarStart.set(Calendar.DAY_OF_MONTH, startCalender.get(Calendar.DAY_OF_MONTH));
        calendarStart.set(Calendar.MONTH, startCalender.get(Calendar.MONTH));
        calendarStart.set(Calendar.YEAR, startCalender.get(Calendar.YEAR));

        calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(windowEnd);
        calendarEnd.set(Calendar.DAY_OF_MONTH, startCalender.get(Calendar.DAY_OF_MONTH));
        calendarEnd.set(Calendar.MONTH, startCalender.get(Calendar.MONTH));
        calendarEnd.set(Calendar.YEAR, startCalender.get(Calendar.YEAR));

        // The window counts only if the shift's weekday is in the day list; contains relies on
        // DaysModel equality for a DaysModel built from the weekday number.
        if (days.contains(new DaysModel(calendarStart.get(Calendar.DAY_OF_WEEK)))) {
            // Four cases: the shift covers the whole window; the shift starts before the window
            // and ends inside it; the shift starts inside the window and ends after it; or the
            // shift lies inside it. Example: a 18:00–22:00 window and a 16:00–20:00 shift take the
            // second case and count 20:00 minus 18:00.
            if (startTime <= calendarStart.getTimeInMillis() && endTime >= calendarEnd.getTimeInMillis()) {
                hours = getHourDiff(calendarEnd.getTimeInMillis(), calendarStart.getTimeInMillis());
            } else if (startTime <= calendarStart.getTimeInMillis() && endTime >= calendarStart.getTimeInMillis()) {
                hours = getHourDiff(endTime, calendarStart.getTimeInMillis());
            } else if (endTime >= calendarEnd.getTimeInMillis() && startTime <= calendarEnd.getTimeInMillis()) {
                hours = getHourDiff(calendarEnd.getTimeInMillis(), startTime);
            } else if (startTime >= calendarStart.getTimeInMillis() && endTime <= calendarEnd.getTimeInMillis()) {
                // The shift lies wholly inside the window, so the whole shift counts.
                hours = getHourDiff(endTime, startTime);
            }
        }
        // For a shift that crosses midnight, the same window is also moved onto the end date and
        // its weekday is checked, so time after midnight can earn premium hours too.
        if (!isSameDay()) {
            Calendar endCalender = getEndCalender();
            calendarStart.set(Calendar.DAY_OF_MONTH, endCalender.get(Calendar.DAY_OF_MONTH));
            calendarStart.set(Calendar.MONTH, endCalender.get(Calendar.MONTH));
            calendarStart.set(Calendar.YEAR, endCalender.get(Calendar.YEAR));

            calendarEnd.set(Calendar.DAY_OF_MONTH, endCalender.get(Calendar.DAY_OF_MONTH));
            calendarEnd.set(Calendar.MONTH, endCalender.get(Calendar.MONTH));
            calendarEnd.set(Calendar.YEAR, endCalender.get(Calendar.YEAR));
            if (days.contains(new DaysModel(calendarStart.get(Calendar.DAY_OF_WEEK)))) {
                if (startTime <= calendarStart.getTimeInMillis() && endTime >= calendarEnd.getTimeInMillis()) {
                    nextHours = getHourDiff(calendarEnd.getTimeInMillis(), calendarStart.getTimeInMillis());
                } else if (startTime <= calendarStart.getTimeInMillis() && endTime >= calendarStart.getTimeInMillis()) {
                    nextHours = getHourDiff(endTime, calendarStart.getTimeInMillis());
                } else if (endTime >= calendarEnd.getTimeInMillis() && startTime <= calendarEnd.getTimeInMillis()) {
                    nextHours = getHourDiff(calendarEnd.getTimeInMillis(), startTime);
                } else {
                    nextHours = 0;
                }
            }
        }
        return hours + nextHours;
    }

    // get start shift time in calendar
    private Calendar getStartCalender() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        return calendar;
    }

    // get end shift time in calendar
    private Calendar getEndCalender() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endTime);
        return calendar;
    }

    // check start and end shift on same day
    private boolean isSameDay() {
        // Days are compared as formatted date strings using Constants.ONLYDATE_FORMAT, in the
        // default time zone that Calendar.getInstance also uses.
        String onlyStartDate = AppConstant.formattedDate(startTime, Constants.ONLYDATE_FORMAT);
        String onlyEndDate = AppConstant.formattedDate(endTime, Constants.ONLYDATE_FORMAT);
        return onlyStartDate.equals(onlyEndDate);
    }

    // calculate holiday pay rates of shift
    public String calculateHolidayPay() {
        double wages = calculationHoliday();
        // An empty string marks a shift with no holiday extra, so the UI shows nothing.
        if (wages == 0) {
            return "";
        }
        return generalPref.getCurrency() + AppConstant.formatNumber(wages);
    }

    public double calculationHoliday() {
        double wages;
        float holidayMulti = jobPref.holidayMultiplier();
        // Returns only the amount above normal pay: with multiplier 1.5 and wages of 100 the
        // result is 100 × 0.5 = 50. A multiplier of 1 or less, or a shift not flagged as a
        // holiday, yields 0.
        if (isHolidayPay && jobPref.holidayMultiplier() > 1.0f) {
            wages = calculationWages();
            wages = wages * (holidayMulti - 1);
            return wages;
        }
        return 0;

    }

    // calculate break time of shift to show UI
    public String breakTime() {
        String breakToShow = "";
        if (breakMinute != 0) {
            if (!jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
                // Breaks over 60 minutes show as hours plus zero-padded minutes, for example 65
                // becomes "1h 05m"; exactly 60 stays "60m". Decimal mode shows minutes / 60, so 90
                // gives 1.5.
                if (breakMinute > 60) {
                    String minRemaining = Integer.toString(breakMinute % 60);
                    if (minRemaining.length() == 1) {
                        minRemaining = "0" + minRemaining;
                    }
                    int hour = breakMinute / 60;
                    breakToShow = hour + "h " + minRemaining + "m";
                } else {
                    breakToShow = breakMinute + "m";
                }
            } else {
                breakToShow = AppConstant.breakFormatNumber((double) breakMinute / 60);
            }
        }
        return breakToShow;
    }

    public String mileage() {
        return AppConstant.breakFormatNumber(mileage);
    }

    public String mileageShow() {
        String miles;
        if (mileage != 0.0) {
            // The unit comes from the job's mileage setting; a zero mileage gives an empty string
            // so nothing is shown.
            if (jobPref.getMileage().equalsIgnoreCase("Imperial (Miles)")) {
                miles = mileage + " mi";
            } else {
                miles = mileage + " km";
            }
        } else {
            miles = "";
        }
        return miles;
    }

    public String tips() {
        return String.valueOf(tips);
    }

    /**
     * A zero amount gives an empty string; otherwise the currency symbol is put before the
     * formatted number. salesShow and expenseShow follow the same rule.
     */
    public String tipsShow() {
        String tipsShow;
        if (tips != 0.0) {
            tipsShow = generalPref.getCurrency() + AppConstant.formatNumber(tips);
        } else {
            tipsShow = "";
        }
        return tipsShow;
    }

    public String sales() {
        return String.valueOf(sales);
    }

    public String salesShow() {
        String salesShow;
        if (sales != 0.0) {
            salesShow = generalPref.getCurrency() + AppConstant.formatNumber(sales);
        } else {
            salesShow = "";
        }
        return salesShow;
    }

    public String expense() {
        return String.valueOf(expense);
    }

    public String expenseShow() {
        String expenseShow;
        if (expense != 0.0) {
            expenseShow = generalPref.getCurrency() + AppConstant.formatNumber(expense);
        } else {
            expenseShow = "";
        }
        return expenseShow;
    }

    public String overtimeFirst() {
        String overtime;
        if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
            // In decimal mode the raw double is shown through string concatenation, so 1.5 shows
            // as "1.5".
            overtime = overTime1 + "";
        } else {
            overtime = AppConstant.decimalToHours(overTime1);
        }
        return overtime;
    }

    public String overtimeSecond() {
        String overtime;
        if (jobPref.getHoursDisplay().equalsIgnoreCase("Decimal(7.5h)")) {
            overtime = overTime2 + "";
        } else {
            overtime = AppConstant.decimalToHours(overTime2);
        }
        return overtime;
    }

    public String getWeekGroup() {
        // The week number is taken from a calendar that uses the job's first day of the week, so
        // shifts group by the job's own weeks. Its week-based year (YYYY) keeps a week that runs
        // across New Year in one group.
        SimpleDateFormat format = new SimpleDateFormat("ww-YYYY");
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(AppConstant.getJobFirstDayOfWeek());
        cal.setTimeInMillis(startTime);
        format.setCalendar(cal);
        // DateFormat.format accepts a Number and reads it as epoch milliseconds, so passing the
        // long works without building a Date.
        return format.format(startTime);
    }

    public String getCurrentPayPeriod() {
        String result;
        // Position 3 splits each month into two halves. Every other position numbers the periods
        // relative to the first period, which begins at jobPref.getStartingDay.
        if (jobPref.getSpinnerPos() != 3) {
            Calendar calShift = Calendar.getInstance();
            calShift.setTimeInMillis(startTime);

            //set the calculation method between days
            long firstTime = jobPref.getStartingDay();
            Calendar calPeriodEnd = Calendar.getInstance();
            calPeriodEnd.setTimeInMillis(firstTime);
            // This holds the start of the first period. calPeriodEnd is moved on from it below.
            long calPeriodStartInMillis = calPeriodEnd.getTimeInMillis();

            switch (jobPref.getSpinnerPos()) {
                case 0: //week
                    // The period length is the date length in weeks, months or days, depending on
                    // the selected position.
                    calPeriodEnd.add(Calendar.DATE, 7 * jobPref.getDateLength());
                    break;
                case 1: //month
                    calPeriodEnd.add(Calendar.MONTH, jobPref.getDateLength());
                    break;
                case 2: //set days
                    calPeriodEnd.add(Calendar.DAY_OF_MONTH, jobPref.getDateLength());
                    break;
            }

            //subtract one day
            calPeriodEnd.add(Calendar.DATE, -1);
            long calPeriodEndMillis = calPeriodEnd.getTimeInMillis();

            Calendar calPeriodStartTime = Calendar.getInstance();
            Calendar calPeriodEndTime = Calendar.getInstance();

            boolean bDaysBefore;

            calPeriodStartTime.setTimeInMillis(calPeriodStartInMillis);
            calPeriodEndTime.setTimeInMillis(calPeriodEndMillis);
            calPeriodEndTime.set(Calendar.HOUR_OF_DAY, 23);
            calPeriodEndTime.set(Calendar.MINUTE, 59);
            calPeriodEndTime.set(Calendar.SECOND, 59);
            calPeriodEndTime.set(Calendar.MILLISECOND, 0);
            int x = 0;

            //current date is not strictly between the period dates
            if (calShift.getTimeInMillis() <= calPeriodStartInMillis || calShift.getTimeInMillis() >= calPeriodEndMillis) {
                //calculate months/weeks in difference
                bDaysBefore = calShift.getTimeInMillis() > calPeriodStartInMillis;
                // Example: weekly with length 1 and a shift ten days after the start; the first
                // window covers days 0–6, one forward step covers days 7–13, so the result is "1".
                while (calPeriodStartTime.getTimeInMillis() > calShift.getTimeInMillis() ||
                        calPeriodEndTime.getTimeInMillis() < calShift.getTimeInMillis()) {
                    if (bDaysBefore) {
                        x++;
                    } else {
                        x--;
                    }

                    switch (jobPref.getSpinnerPos()) {
                        case 0: //week
                            calPeriodStartTime.add(Calendar.DAY_OF_MONTH, (bDaysBefore ? 1 : - 1) * 7 * jobPref.getDateLength());
                            calPeriodEndTime.add(Calendar.DAY_OF_MONTH, (bDaysBefore ? 1 : - 1) * 7 * jobPref.getDateLength());
                            break;
                        case 1: //month
                            calPeriodStartTime.add(Calendar.MONTH, (bDaysBefore ? 1 : - 1) *  jobPref.getDateLength());
                            calPeriodEndTime.add(Calendar.MONTH, (bDaysBefore ? 1 : - 1)* jobPref.getDateLength());
                            break;
                        case 2: //set days
                            calPeriodStartTime.add(Calendar.DAY_OF_MONTH, (bDaysBefore ? 1 : - 1) * jobPref.getDateLength());
                            calPeriodEndTime.add(Calendar.DAY_OF_MONTH, (bDaysBefore ? 1 : - 1) * jobPref.getDateLength());
                            break;
                    }
                }
            }

            result = String.valueOf(x);
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(startTime);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            // Days 1–15 get "1" and later days get "2", each followed by the month-year text from
            // Constants.MONTH_YEAR_FORMAT, so the two halves of one month get different keys.
            result = day <= 15 ? "1" + AppConstant.formattedDate(cal.getTimeInMillis(), Constants.MONTH_YEAR_FORMAT) : "2" + AppConstant.formattedDate(cal.getTimeInMillis(), Constants.MONTH_YEAR_FORMAT);
        }
        return result;
    }

    private double getHourDiff(long endMillisecond, long startMillisecond) {
        // Millisecond difference divided by Constants.MILLIS_DIVIDER, in the same unit that
        // hoursDecimal uses.
        endMillisecond = endMillisecond - startMillisecond;
        return endMillisecond / Constants.MILLIS_DIVIDER;
    }
}
