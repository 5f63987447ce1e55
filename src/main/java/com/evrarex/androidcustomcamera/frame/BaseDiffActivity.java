/*
 * Base activity that pairs a view binding with a view model: its initViewModel override fetches
 * the view model from a ViewModelProvider scoped to this activity, using the class each subclass
 * returns from viewModelClass.
 */
package com.evrarex.androidcustomcamera.frame;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDiffActivity<V extends ViewBinding, VM extends ViewModel> extends BaseActivity<V>{
    private ViewModelScope mViewModelScope = new ViewModelScope();


    public VM mViewModel;

    public void setViewModel() {
        //这里是生成viewModel，由ViewModelProvider按viewModelClass()获取或创建
        mViewModel = new ViewModelProvider(this).get(viewModelClass());
    }

    public abstract Class<VM> viewModelClass();

    @Override
    public void initViewModel() {
        setViewModel();
    }

}
