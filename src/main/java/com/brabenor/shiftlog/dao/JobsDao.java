/*
 * Declares Room access to the Jobs table; the entity writes address a row by id, while
 * getCurrentJob looks one up by its prefId string and gives null when nothing matches.
 */
package com.brabenor.shiftlog.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.brabenor.shiftlog.model.Jobs;

import java.util.List;

@Dao
public interface JobsDao {
    @Insert
    void insertJobs(Jobs jobs);

    @Delete
    void deleteJobs(Jobs jobs);

    @Update
    void updateJobs(Jobs jobs);

    @Query("select * from Jobs")
    List<Jobs> getAllJobsList();

    @Query("select count(id) from Jobs")
    int getJobsCount();

    @Query("select * from Jobs where prefId=:jobPref")
    Jobs getCurrentJob(String jobPref);
}
