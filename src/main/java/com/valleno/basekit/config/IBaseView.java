package com.valleno.basekit.config;

/**
 * What a presenter may ask of its view. hideProgressDialog codes: 1 done, 2 nothing found, 4 failed.
 */
public interface IBaseView<T> {

    /**
     * Hands the view a T to show.
     */
    void resetView(T t);

    void showProgressDialog();

    void hideProgressDialog(int type);

    void toastMessage(String message);
}
