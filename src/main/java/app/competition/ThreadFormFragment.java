/*
 * Shows and submits the form attached to a thread. loadData requests the thread details for the
 * thread_id argument, and ThreadFormCallback kind 0 fills threadForm and the rows. submitForm
 * turns each field's stored answer into a JSON list of id/value maps and posts it for the form's
 * id, with kind 1 handling the reply. The answers are the cs_ values that the row holders wrote,
 * so they must be stored before the submit.
 */
package app.competition;

import com.vivo.club.R;
import android.os.Bundle;

import com.bumptech.glide.BundleUtils;
import com.bumptech.glide.CompatUtils;
import com.vivo.account.AccountHelper;
import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.dramevia.request.VivoNewApi;

import app.api.ApiClient;
import app.ui.text.CommonUtils;
import community.api.CommunityApi;
import net.cytalix.HttpBodies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreadFormFragment extends FormFragment {
  public int threadId;

  public ThreadForm threadForm;

  @Override
  public void parseArguments(Bundle arguments) {
    super.parseArguments(arguments);

    // Read before loadData, which sends this id with the details request.
    threadId = BundleUtils.getBundleInt(arguments, "thread_id");
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_thread_form;
  }

  @Override
  public void loadData() {
    CommunityApi.loadThreadDetails(this, threadId, new ThreadFormCallback(this, 0));
  }

  @Override
  public Object parseExtraJson(String json) {
    // Returns null in every case; the form object is set by ThreadFormCallback after loading
    // rather than parsed here.
    return null;
  }

  @Override
  public boolean allowBackPress() {
    var form = threadForm;
    // False before the details arrive and again after a successful submit.
    return form != null && !form.isSubmitted;
  }

  @Override
  public void submitForm() {
    if (threadForm == null) return;

    var activity = getActivity();
    var form = threadForm;

    var callback = new ThreadFormCallback(this, 1);

    if (form != null) {
      HashMap<String, Object> bodyMap = new HashMap<>();

      ArrayList<Object> data = new ArrayList<>();
      List<ThreadForm.Fields> fields = form.fields;

      int count = CompatUtils.sizeOf(fields);
      for (int i = 0; i < count; i++) {
        var field = fields.get(i);
        Map<String, Object> map = new HashMap<>();

        Object value = null;
        // For each field, the value comes from its type. A field of any other type gets only an
        // "id" entry.
        if (CommonUtils.equalsNullSafe(field.type, "image")) {
          value = field.cs_imageId;
          map.put("value", value);
        } else if (CommonUtils.equalsNullSafe(field.type, "input")) {
          value = field.cs_text;
          map.put("value", value);
        } else if (CommonUtils.equalsNullSafe(field.type, "radio")) {
          List<ThreadForm.Options> options = field.options;

          if (!CompatUtils.isEmptyCollection(options)) {
            var chosen = field.cs_options;

            if (!CompatUtils.isEmptyCollection(chosen)) {
              var option = chosen.get(0);
              if (option != null) {
                // The radio value is the position of the first chosen option in the field's
                // options. For example, with options [A, B, C] and C chosen the value is 2. With
                // nothing chosen the map has no "value" key.
                int idx = options.indexOf(option);
                value = idx;
                map.put("value", value);
              }
            }
          }
        } else if (CommonUtils.equalsNullSafe(field.type, "checkbox")) {
          // A checkbox always sends a list, which is empty when nothing is picked. With options
          // [A, B, C] and picks [A, C] it sends [0, 2].
          ArrayList<Integer> choices = new ArrayList<>();
          value = choices;

          List<ThreadForm.Options> options = field.options;

          if (!CompatUtils.isEmptyCollection(options)) {
            var picks = field.cs_options;
            int picked = CompatUtils.sizeOf(picks);

            for (int j = 0; j < picked; j++) {
              var opt = picks.get(j);
              if (opt != null) {
                int idx = options.indexOf(opt);
                choices.add(idx);
              }
            }
          }

          map.put("value", value);
        }

        map.put("id", field.id);
        data.add(map);
      }

      // The body has the form {"data": [{"id": ..., "value": ...}, ...]}, and the entries keep the
      // order of the fields.
      bodyMap.put("data", data);

      var apiService = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
      var formId = form.id;
      String json2 = AccountHelper.toJson2(bodyMap);
      var body = HttpBodies.buildJsonBody(json2);
      var call = apiService.opts_toJoinForm(formId, body);

      // The call is queued first and then passed with the activity to
      // CommunityApi.bindToLifecycle.
      call.enqueue(callback);
      CommunityApi.bindToLifecycle(activity, call);
    }
  }
}
