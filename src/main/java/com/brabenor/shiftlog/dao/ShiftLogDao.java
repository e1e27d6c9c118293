/*
 * Declares Room access to the ShiftLog rows of one job. Both reads leave out rows whose endTime is
 * 0, and getShifts keeps dateValue in a half-open range: startTime inclusive, endTime exclusive.
 * deleteAllShifts removes every row of the job, whatever its endTime.
 */
package com.brabenor.shiftlog.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.brabenor.shiftlog.model.ShiftLog;

import java.util.List;

@Dao
public interface ShiftLogDao {
    @Insert
    void insert(ShiftLog shiftLog);

    @Query("select * from ShiftLog where jobId=:jobId and endTime !=0")
    List<ShiftLog> getAllShifts(long jobId);

    @Query("select * from ShiftLog where jobId=:jobId and endTime!=0 and dateValue>=:startTime and dateValue<:endTime")
    List<ShiftLog> getShifts(long jobId, long startTime, long endTime);

    @Delete
    void deleteShift(ShiftLog log);

    @Query("DELETE FROM ShiftLog where jobId=:jobId")
    void deleteAllShifts(long jobId);

    @Update
    void updateShift(ShiftLog shiftLog);
}
