/*
 * Checks the typed feedback length on click and either shows a toast or submits the text and
 * notifies the activity.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.profile.SuggestActivity;
import com.yy.a.fe.model.app.FEAppModel;

public class SuggestSubmitListener implements View.OnClickListener {
    final SuggestActivity activity;

    public SuggestSubmitListener(SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String input = SuggestActivity.getInputView(activity).getText().toString();
        int length = input.length();
        // Accepted lengths are 5 to 500 characters inclusive: 4 characters gives the minimum
        // warning, 501 the maximum, each limit passed into its message as a format argument.
        if (length < 5) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.str_input_exceed_min,5), Toast.LENGTH_SHORT).show();
        } else if (length > 500) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.str_input_exceed_max,500), Toast.LENGTH_SHORT).show();
        } else {
            FEAppModel.INSTANCE.getSuggestModel().submitFeedback(input);
            // Reached only after submitFeedback has been called.
            SuggestActivity.onSuggestionSent(activity);
        }
    }
}
