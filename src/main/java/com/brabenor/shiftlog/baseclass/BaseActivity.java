/*
 * Fixes the startup order for every screen built on it: onCreate calls super, stores the activity
 * in context, then runs setBinding, setToolBar and initMethod in that order, so each later hook
 * can use what earlier ones set up.
 */
package com.brabenor.shiftlog.baseclass;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity  extends AppCompatActivity {
    public Context context;
    public CompositeDisposable disposable = new CompositeDisposable();;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("NewShiftLog", "Oncreate Start");
        super.onCreate(savedInstanceState);
        context = this;
        setBinding();
        setToolBar();
        initMethod();
        Log.e("NewShiftLog", "Oncreate Complete");

    }
    public abstract void setBinding();
    public abstract void setToolBar();
    public abstract void initMethod();
}
