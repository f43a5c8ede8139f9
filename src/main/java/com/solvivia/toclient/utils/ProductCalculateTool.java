package com.solvivia.toclient.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.CheckItemBean;
import com.solvivia.toclient.http.bean.ListShoppingCartData;
import com.solvivia.toclient.http.bean.ProductSku;
import com.solvivia.toclient.http.bean.RentSelectData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Prices, rent options and lease codes for the product, cart and checkout screens.
 *
 * The rent options are listed by index: 0 quarterly, 1 half-yearly, 2 yearly. The backend's lease
 * type codes are "1" monthly, "2" quarterly, "3" yearly, "4" half-yearly, so index 0, 1, 2 map to
 * "2", "4", "3". A lease cycle counts months.
 */
public class ProductCalculateTool {

    /**
     * These two arrays run in parallel: index i of each describes the same rent option, so they
     * change together.
     */
    private static final String[] LEASE_TYPES = {"2", "4", "3"};
    private static final int[] MONTHS = {3, 6, 12};

    /**
     * The lease type code of a rent option, e.g. index 1 gives "4".
     */
    public static String getLeaseTypeBuIndex(int index) {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return LEASE_TYPES[index];
    }

    /**
     * The rent option of a lease type code, e.g. 4 gives 1; a code with no option (monthly)
     * gives 0.
     */
    public static int getIndexBuLeaseType(int leaseType) {
        for (int i = 0; i < LEASE_TYPES.length; i++) {
            // The codes are kept as text, so the int is compared in its text form.
            if (LEASE_TYPES[i].equals(String.valueOf(leaseType))) {
                return i;
            }
        }
        // Any unknown code also falls back to the quarterly option.
        return 0;
    }

    /**
     * Months for rentTimeNum periods of the option, e.g. 2 half-years (index 1) give 12.
     */
    public static int getLeaseCycleByIndex(int rentTimeNum, int index) {
        return rentTimeNum * MONTHS[index];
    }

    /**
     * The label of a lease type code, e.g. "2" gives the quarterly label; "" for an unknown code.
     */
    public static String getLeaseTypeContent(Context context, String leaseType) {
        // A null code throws NullPointerException in the switch.
        switch (leaseType) {
            case "1":
                return context.getString(R.string.mounth_pay);
            case "2":
                return context.getString(R.string.quarte_pay);
            case "3":
                return context.getString(R.string.year_pay);
            case "4":
                return context.getString(R.string.halfyear_pay);
            default:
                return "";
        }
    }

    /**
     * The three rent options of the SKU with the cart line's option selected, or the first when
     * there is no cart line.
     */
    public static List<RentSelectData> initRentSelectData(Context context, ProductSku sku, ListShoppingCartData cartData) {
        // The cart line's lease type is an int here, while checkout items keep it as text.
        int selected = cartData == null ? 0 : getIndexBuLeaseType(cartData.getLeaseType());
        return initRentSelectData(context, sku, selected);
    }

    /**
     * The three rent options of the SKU with the given one selected. Each holds the label and the
     * price of one period; the half-year and year options also hold what the same months cost in
     * quarters (quarterPay) when that is more, to show the discount.
     */
    public static List<RentSelectData> initRentSelectData(Context context, ProductSku sku, int selected) {
        String[] contents = {context.getString(R.string.quarte_pay), context.getString(R.string.halfyear_pay),
                context.getString(R.string.year_pay)};
        String[] values = {sku.getQuarterPay(), sku.getHalfYearPay(), sku.getYearPay()};
        List<RentSelectData> list = new ArrayList<>();
        for (int i = 0; i < contents.length; i++) {
            RentSelectData data = new RentSelectData();
            data.setContent(contents[i]);
            data.setValue(values[i]);
            // Index 0 is the quarterly option itself, so there is nothing to compare it with.
            if (i > 0 && !TextUtils.isEmpty(sku.getQuarterPay()) && !TextUtils.isEmpty(values[i])) {
                // MONTHS[i] / 3 quarters: 2 for the half-year, 4 for the year. E.g. quarterly 300
                // and yearly 1100 give 300 x 4 = 1200, which is shown; yearly 1200 shows nothing.
                // Non-numeric prices throw NumberFormatException.
                BigDecimal inQuarters = new BigDecimal(sku.getQuarterPay()).multiply(new BigDecimal(MONTHS[i] / 3));
                if (inQuarters.compareTo(new BigDecimal(values[i])) > 0) {
                    data.setQuarterPay(inQuarters.toPlainString());
                }
            }
            data.setSelected(i == selected);
            list.add(data);
        }
        return list;
    }

    /**
     * Marks the SKU with the current one's id as selected, and every other as not; returns the
     * same list.
     */
    public static List<ProductSku> getProductSkusWithSelect(ProductSku currentSku, List<ProductSku> skus) {
        for (ProductSku sku : skus) {
            sku.setSelected(sku.getId() == currentSku.getId());
        }
        return skus;
    }

    /**
     * One period's rent for one unit, by the item's lease type code (the first payment).
     */
    public static BigDecimal getDownPayMent(CheckItemBean item) {
        // A lease type that is not a number throws NumberFormatException.
        return new BigDecimal(periodPrice(item.getCurrentSku(), Integer.parseInt(item.getLeaseType())));
    }

    /**
     * Product price x quantity.
     */
    public static BigDecimal getSellTotalPrice(CheckItemBean item) {
        return new BigDecimal(item.getProductData().getShoppprice()).multiply(new BigDecimal(item.getNum()));
    }

    /**
     * The sum of the items' quantities.
     */
    public static int getTotalNum(List<CheckItemBean> items) {
        int total = 0;
        for (CheckItemBean item : items) {
            // The quantity is text; a non-numeric one throws NumberFormatException.
            total += Integer.parseInt(item.getNum());
        }
        return total;
    }

    /**
     * What the order costs now, to 2 places: a leased item is (first payment + deposit) x
     * quantity, a bought item price x quantity.
     */
    public static String getTotalPriceInCheckout(List<CheckItemBean> items) {
        BigDecimal total = BigDecimal.ZERO;
        for (CheckItemBean item : items) {
            if (item.isLease()) {
                // The deposit is per unit, so it is added before multiplying: payment 300, deposit
                // 1000 and quantity 2 give (300 + 1000) x 2 = 2600.00.
                BigDecimal unit = getDownPayMent(item).add(new BigDecimal(item.getProductData().getDepositprice()));
                total = total.add(unit.multiply(new BigDecimal(item.getNum())));
            } else {
                total = total.add(getSellTotalPrice(item));
            }
        }
        // HALF_UP turns 10.005 into "10.01"; toPlainString never uses exponent notation.
        return total.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The same sum over the selected cart lines, to 2 places; "0" when none is selected, which the
     * cart's checkout button refuses.
     */
    public static String getTotalPriceInCart(List<ListShoppingCartData> lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (ListShoppingCartData line : lines) {
            if (!line.isSelected()) continue;
            BigDecimal unit;
            if (line.isLease()) {
                // Here the lease type is an int code, the same codes as periodPrice takes.
                unit = new BigDecimal(periodPrice(line.getProductSku(), line.getLeaseType()))
                        .add(new BigDecimal(line.getProduct().getDepositprice()));
            } else {
                unit = new BigDecimal(line.getProduct().getShoppprice());
            }
            total = total.add(unit.multiply(new BigDecimal(line.getNum())));
        }
        // Selected lines that add up to zero also give "0".
        return total.signum() == 0 ? "0" : total.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True when every line is selected.
     */
    public static boolean isSelectAll(List<ListShoppingCartData> lines) {
        for (ListShoppingCartData line : lines) {
            // An empty list counts as all selected.
            if (!line.isSelected()) return false;
        }
        return true;
    }

    /**
     * The selected cart lines as checkout items (id is the cart line's id).
     */
    public static List<CheckItemBean> coverCartBeanList2CheckOutBeanList(List<ListShoppingCartData> lines) {
        ArrayList<CheckItemBean> items = new ArrayList<>();
        for (ListShoppingCartData line : lines) {
            if (!line.isSelected()) continue;
            CheckItemBean item = new CheckItemBean();
            item.setProductData(line.getProduct());
            item.setSku(line.getProductSku());
            item.setId(line.getId());
            item.setNum(String.valueOf(line.getNum()));
            // Specifications carries the SKU id as text.
            item.setSpecifications(String.valueOf(line.getProductSku().getId()));
            item.setLease(line.isLease());
            item.setLeaseCycle(String.valueOf(line.getLeaseCycle()));
            item.setLeaseType(String.valueOf(line.getLeaseType()));
            items.add(item);
        }
        return items;
    }

    /**
     * The SKU's price for one period of the lease type code; 4, like any code other than 1 to 3,
     * gives the half-year price.
     */
    private static String periodPrice(ProductSku sku, int leaseType) {
        switch (leaseType) {
            case 1:
                return sku.getMonthPay();
            case 2:
                return sku.getQuarterPay();
            case 3:
                return sku.getYearPay();
            default:
                return sku.getHalfYearPay();
        }
    }
}
