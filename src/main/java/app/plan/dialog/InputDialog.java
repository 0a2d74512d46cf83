/*
 * Shows a modal text-entry dialog prefilled with dialogText and reports the user's choice through
 * DialogClickListener. Views are looked up only in onCreate, so setTitle has to be called before
 * the dialog is first shown. The typed text is read back through the static getContent, which
 * returns the field of whichever InputDialog was created most recently.
 */
package app.plan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.neusoft.simobile.ggfw.qhd.R;

public class InputDialog extends Dialog implements View.OnClickListener {

    private String content = "";

    private TextView confirmView;
    private TextView cancelView;
    private TextView titleView;

    private String confirmText;
    private String cancelText;
    private String titleText;
    private DialogClickListener listener;
    /**
     * Static, so each new dialog's initViews overwrites it, and it stays null until the first
     * dialog runs onCreate, when getContent would throw.
     */
    private static EditText contentEdit;

    public InputDialog(@NonNull Context context, int themeResId, String dialogText, DialogClickListener dialogListener) {
        super(context, themeResId);
        this.content = dialogText;
        this.listener = dialogListener;
    }

    public static String getContent() {
        return contentEdit.getText().toString();
    }

    private void initViews() {

        contentEdit = findViewById(com.jess.arms.R.id.content);
        titleView = findViewById(butterknife.R.id.title);
        confirmView = findViewById(R.id.btn_confirm);
        confirmView.setOnClickListener(this);
        cancelView = findViewById(R.id.btn_cancel);
        cancelView.setOnClickListener(this);

        contentEdit.setText(content);

        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

    }

    /**
     * Only stores the text, which reaches titleView when initViews runs, and returns this so calls
     * can be chained before show.
     */
    public InputDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }


    @Override
    public void onClick(View view) {
        // Cancel reports false and dismisses the dialog. Confirm reports true but leaves it open,
        // so the listener decides whether to dismiss it, for example after checking getContent.
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (listener != null) {
                    listener.onResult(this, false);
                }
                dismiss();
                break;
            case R.id.btn_confirm:
                if (listener != null) {
                    listener.onResult(this, true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        setCanceledOnTouchOutside(false);
        initViews();
    }


    public interface DialogClickListener {
        void onResult(Dialog dialog, boolean isConfirm);
    }
}
