package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.listener.MoneyInputListener;
import com.brinenor.aenterprise.ui.account.MoneyEntity;

import java.util.List;

/**
 * Recharge amount tiles followed by one "other amount" input tile. A tapped tile reports
 * ("100元", amount received, position); typed input reports (text, text, position).
 */
public class RechargeMyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_MONEY = 1;
    private static final int TYPE_INPUT = 2;
    private List<MoneyEntity> data;
    private Context context;
    private MoneyInputListener moneyInputListener;

    public RechargeMyAdapter(List<MoneyEntity> list, Context cx) {
        this.data = list;
        this.context = cx;
    }

    public void setMoneyInputListener(MoneyInputListener listener) {
        this.moneyInputListener = listener;
    }

    /**
     * Marks the tile at index as the only selected one and redraws the tiles.
     */
    public void setSelectedIndex(int index) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(i == index);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? TYPE_MONEY : TYPE_INPUT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MONEY) {
            return new MoneyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_money, parent, false));
        }
        return new InputViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_input, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MoneyViewHolder) {
            final MoneyEntity entity = data.get(position);
            MoneyViewHolder mHolder = (MoneyViewHolder) holder;
            mHolder.tvMoney.setText(entity.getMoney() + "元");
            mHolder.tvGetMoney.setText(context.getString(R.string.recharge_get, entity.getGetMoney()));
            mHolder.itemView.setBackgroundResource(entity.isSelected() ? R.drawable.border_select_bg : R.drawable.border_noselect_bg);
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moneyInputListener != null) {
                        moneyInputListener.onGetMoneyInput(entity.getMoney() + "元", entity.getGetMoney(), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    class MoneyViewHolder extends RecyclerView.ViewHolder {
        TextView tvMoney, tvGetMoney;

        MoneyViewHolder(View itemView) {
            super(itemView);
            tvMoney = itemView.findViewById(R.id.tv_recharge_money);
            tvGetMoney = itemView.findViewById(R.id.tv_recharge_get_money);
        }
    }

    class InputViewHolder extends RecyclerView.ViewHolder {
        EditText edMoney;

        InputViewHolder(View itemView) {
            super(itemView);
            edMoney = itemView.findViewById(R.id.ed_recharge_money);
            edMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String money = s.toString().trim();
                    // Only a complete number is reported; the receiver parses it as a float.
                    if (moneyInputListener != null && money.matches("\\d+(\\.\\d{1,2})?")) {
                        moneyInputListener.onGetMoneyInput(money, money, getAdapterPosition());
                    }
                }
            });
        }
    }
}
