/*
 * Logs Fragment lifecycle, animation and result callbacks. Each override calls logCurrentMethod
 * first and then returns or defers to the Fragment implementation, so behaviour stays the same and
 * logging only adds a stack dump. logCurrentMethod does nothing unless a subclass overrides
 * needLogCurrentMethod to return true.
 */
package com.vivo.iqoo_corel.base.manager.fragment;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.vivo.iqoo_corel.utils.AppUtils;

import annotation.Bean;

@Bean
class BaseLogFragment extends Fragment {

    /**
     * The default false keeps every hook silent. It is checked on each call, so an override can
     * turn logging on or off while the app runs.
     */
    public boolean needLogCurrentMethod() {
        return false;
    }

    /**
     * The stack is taken inside this method, so the logged trace shows which override called it
     * and what the framework did to reach it.
     */
    public final void logCurrentMethod() {
        if (!needLogCurrentMethod()) {
            return;
        }
        AppUtils.logCurrentStack();
    }

    /**
     * In each override the log entry comes before the super call, so it is written even if the
     * framework work that follows throws.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        logCurrentMethod();
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        logCurrentMethod();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        logCurrentMethod();
        super.onStart();
    }

    @Override
    public void onResume() {
        logCurrentMethod();
        super.onResume();
    }

    @Override
    public void onPause() {
        logCurrentMethod();
        super.onPause();
    }

    @Override
    public void onStop() {
        logCurrentMethod();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        logCurrentMethod();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        logCurrentMethod();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        logCurrentMethod();
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        logCurrentMethod();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        logCurrentMethod();
        super.onAttachFragment(childFragment);
    }

    /**
     * Returning super's result keeps the default animation; logging never changes which animation
     * is chosen.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        logCurrentMethod();
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        logCurrentMethod();
        return super.onCreateAnimator(transit, enter, nextAnim);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        logCurrentMethod();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        logCurrentMethod();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        logCurrentMethod();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        logCurrentMethod();
        super.onViewCreated(view, savedInstanceState);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        logCurrentMethod();
        return super.getLifecycle();
    }

    @NonNull
    @Override
    public LifecycleOwner getViewLifecycleOwner() {
        logCurrentMethod();
        return super.getViewLifecycleOwner();
    }

    @NonNull
    @Override
    public LiveData<LifecycleOwner> getViewLifecycleOwnerLiveData() {
        logCurrentMethod();
        return super.getViewLifecycleOwnerLiveData();
    }

    /**
     * These are the older result callbacks; results from the launchers registered in
     * BaseLauncherFragment go to their own callbacks and not through here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logCurrentMethod();
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        logCurrentMethod();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
