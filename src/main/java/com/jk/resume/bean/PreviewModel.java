/*
 * Holds the specification, picture names, pricing figures and contact details for one preview as
 * plain fields with getters and setters, and carries them between Android components as a
 * Parcelable. Callers fill the object through setters, then writeToParcel flattens it into a
 * Parcel. On the receiving side CREATOR calls the protected Parcel constructor, which reads the
 * values back. Because a Parcel stores only a stream of values and no field names, the write and
 * read sequences must list the same fields in the same order with matching types. The accessors
 * share the fields directly and do no validation or copying.
 */
package com.jk.resume.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PreviewModel implements Parcelable {
    /**
     * Nine string lists, each stored and returned by reference. A caller that edits a list it
     * passed in or got back changes this model as well. All nine are written to the parcel ahead
     * of every scalar field.
     */
    private List<String> final_pic_name;
    private List<String> print_pic_name;
    private List<String> print_wm_pic_url;
    private List<String> wm_pic_url;
    private List<String> clothes_final_pic_name;
    private List<String> clothes_print_pic_name;
    private List<String> clothes_print_wm_pic_url;
    private List<String> clothes_wm_pic_url;
    private List<String> choose_List;
    /**
     * Declared here, but parcelled after print_Code. Declaration order has no effect on parcel
     * order; only the sequence in writeToParcel and the Parcel constructor matters.
     */
    private String origin_pic_name;
    private int height_px;
    private int width_px;
    private int color_size;
    private int height_mm;
    private int width_mm;
    private int price;
    private int print_Code;
    private String bg_Code;
    /**
     * Booleans are not written with a boolean call. Each one goes into the parcel as a single
     * byte, 1 or 0, and comes back by comparing that byte with zero.
     */
    private boolean isClothes;
    private String spec_Name;
    private String background_color;
    private int one_sheet_num;
    private int print_num;
    private int money;
    private String clothe_Code;
    private boolean isBeauty;
    private String name;
    private String tele;
    private String address;
    private int type;
    private boolean isLotBg;
    private boolean isChangeBg;
    private int code;
    private String plainId;
    private int totalMoney;
    private String additionPlanIds;
    private String photo_Path;
    private String print_Photo;
    private String bg_color_type;


    /**
     * In the parcel stream detailAddress sits between address and type, not at the end where it is
     * declared.
     */
    private String detailAddress;

    /**
     * layout is the final value in both writeToParcel and the Parcel constructor. A new field
     * keeps the stream aligned only if it is appended at the same position in both methods.
     */
    private int layout;


    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public String getBg_color_type() {
        return bg_color_type;
    }

    public void setBg_color_type(String bg_color_type) {
        this.bg_color_type = bg_color_type;
    }

    public String getPrint_Photo() {
        return print_Photo;
    }

    public void setPrint_Photo(String print_Photo) {
        this.print_Photo = print_Photo;
    }

    public boolean isChangeBg() {
        return isChangeBg;
    }

    public void setChangeBg(boolean changeBg) {
        isChangeBg = changeBg;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getPhoto_Path() {
        return photo_Path;
    }

    public void setPhoto_Path(String photo_Path) {
        this.photo_Path = photo_Path;
    }

    public int getPrint_Code() {
        return print_Code;
    }

    public void setPrint_Code(int print_Code) {
        this.print_Code = print_Code;
    }

    public int getColor_size() {
        return color_size;
    }

    public void setColor_size(int color_size) {
        this.color_size = color_size;
    }

    /**
     * Holds null until setChoose_List is called, and is also null after unparcelling if the
     * sender's list was null.
     */
    public List<String> getChoose_List() {
        return choose_List;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show through
     * this model until it is parcelled.
     */
    public void setChoose_List(List<String> choose_List) {
        this.choose_List = choose_List;
    }

    public String getAdditionPlanIds() {
        return additionPlanIds;
    }

    public void setAdditionPlanIds(String additionPlanIds) {
        this.additionPlanIds = additionPlanIds;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getPlainId() {
        return plainId;
    }

    public void setPlainId(String plainId) {
        this.plainId = plainId;
    }

    public boolean isLotBg() {
        return isLotBg;
    }

    public void setLotBg(boolean lotBg) {
        isLotBg = lotBg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTele() {
        return tele;
    }

    public void setTele(String tele) {
        this.tele = tele;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPrint_num() {
        return print_num;
    }

    public void setPrint_num(int print_num) {
        this.print_num = print_num;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getOne_sheet_num() {
        return one_sheet_num;
    }

    public void setOne_sheet_num(int one_sheet_num) {
        this.one_sheet_num = one_sheet_num;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getClothe_Code() {
        return clothe_Code;
    }

    public void setClothe_Code(String clothe_Code) {
        this.clothe_Code = clothe_Code;
    }

    public String getBg_Code() {
        return bg_Code;
    }

    public void setBg_Code(String bg_Code) {
        this.bg_Code = bg_Code;
    }

    public boolean isBeauty() {
        return isBeauty;
    }

    public void setBeauty(boolean beauty) {
        isBeauty = beauty;
    }


    public List<String> getClothes_final_pic_name() {
        return clothes_final_pic_name;
    }

    public void setClothes_final_pic_name(List<String> clothes_final_pic_name) {
        this.clothes_final_pic_name = clothes_final_pic_name;
    }

    public List<String> getClothes_print_pic_name() {
        return clothes_print_pic_name;
    }

    public void setClothes_print_pic_name(List<String> clothes_print_pic_name) {
        this.clothes_print_pic_name = clothes_print_pic_name;
    }

    public List<String> getClothes_print_wm_pic_url() {
        return clothes_print_wm_pic_url;
    }

    public void setClothes_print_wm_pic_url(List<String> clothes_print_wm_pic_url) {
        this.clothes_print_wm_pic_url = clothes_print_wm_pic_url;
    }

    public List<String> getClothes_wm_pic_url() {
        return clothes_wm_pic_url;
    }

    public void setClothes_wm_pic_url(List<String> clothes_wm_pic_url) {
        this.clothes_wm_pic_url = clothes_wm_pic_url;
    }

    public String getOrigin_pic_name() {
        return origin_pic_name;
    }

    public void setOrigin_pic_name(String origin_pic_name) {
        this.origin_pic_name = origin_pic_name;
    }


    public int getHeight_px() {
        return height_px;
    }

    public void setHeight_px(int height_px) {
        this.height_px = height_px;
    }

    public int getWidth_px() {
        return width_px;
    }

    public void setWidth_px(int width_px) {
        this.width_px = width_px;
    }

    public int getHeight_mm() {
        return height_mm;
    }

    public void setHeight_mm(int height_mm) {
        this.height_mm = height_mm;
    }

    public int getWidth_mm() {
        return width_mm;
    }

    public void setWidth_mm(int width_mm) {
        this.width_mm = width_mm;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isClothes() {
        return isClothes;
    }

    public void setClothes(boolean clothes) {
        isClothes = clothes;
    }

    public String getSpec_Name() {
        return spec_Name;
    }

    public void setSpec_Name(String spec_Name) {
        this.spec_Name = spec_Name;
    }

    public List<String> getFinal_pic_name() {
        return final_pic_name;
    }

    public void setFinal_pic_name(List<String> final_pic_name) {
        this.final_pic_name = final_pic_name;
    }

    public List<String> getPrint_pic_name() {
        return print_pic_name;
    }

    public void setPrint_pic_name(List<String> print_pic_name) {
        this.print_pic_name = print_pic_name;
    }

    public List<String> getPrint_wm_pic_url() {
        return print_wm_pic_url;
    }

    public void setPrint_wm_pic_url(List<String> print_wm_pic_url) {
        this.print_wm_pic_url = print_wm_pic_url;
    }

    public List<String> getWm_pic_url() {
        return wm_pic_url;
    }

    public void setWm_pic_url(List<String> wm_pic_url) {
        this.wm_pic_url = wm_pic_url;
    }

    /**
     * Leaves every list and string null, every int 0 and every boolean false. Getters return those
     * defaults until the matching setter runs.
     */
    public PreviewModel() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes only strings, string lists, ints and bytes, and
        // no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Lists are written first with writeStringList. A null list is recorded as null, so
        // createStringArrayList on the reading side restores null rather than an empty list.
        dest.writeStringList(this.final_pic_name);
        dest.writeStringList(this.print_pic_name);
        dest.writeStringList(this.print_wm_pic_url);
        dest.writeStringList(this.wm_pic_url);
        dest.writeStringList(this.clothes_final_pic_name);
        dest.writeStringList(this.clothes_print_pic_name);
        dest.writeStringList(this.clothes_print_wm_pic_url);
        dest.writeStringList(this.clothes_wm_pic_url);
        dest.writeStringList(this.choose_List);

        // Ints are written as they are, so zero and negative values come back unchanged. Nothing
        // here checks that the pixel or millimetre sizes are positive.
        dest.writeInt(this.height_px);
        dest.writeInt(this.width_px);
        dest.writeInt(this.color_size);

        dest.writeInt(this.height_mm);
        dest.writeInt(this.width_mm);
        dest.writeInt(this.price);
        dest.writeString(this.bg_Code);
        dest.writeByte(this.isClothes ? (byte) 1 : (byte) 0);

        dest.writeString(this.spec_Name);
        dest.writeString(this.background_color);

        dest.writeInt(this.print_Code);
        dest.writeString(this.origin_pic_name);

        dest.writeByte(this.isBeauty ? (byte) 1 : (byte) 0);
        dest.writeString(this.clothe_Code);

        dest.writeInt(this.one_sheet_num);
        dest.writeInt(this.print_num);
        dest.writeInt(this.money);
        dest.writeString(this.name);
        dest.writeString(this.tele);
        dest.writeString(this.address);
        dest.writeString(this.detailAddress);
        dest.writeInt(this.type);
        dest.writeByte(this.isLotBg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChangeBg ? (byte) 1 : (byte) 0);
        dest.writeInt(this.code);
        dest.writeString(this.plainId);
        dest.writeInt(this.totalMoney);
        dest.writeString(this.additionPlanIds);
        dest.writeString(this.photo_Path);
        dest.writeString(this.print_Photo);
        dest.writeString(this.bg_color_type);

        // Last value in the stream, matching the final read in the Parcel constructor.
        dest.writeInt(layout);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. If any read were out of step,
     * each later field would take another field's bytes and misread strings as ints or the
     * reverse. Each createStringArrayList builds a new list, so the restored model shares no list
     * object with the sender.
     */
    protected PreviewModel(Parcel in) {
        this.final_pic_name = in.createStringArrayList();
        this.print_pic_name = in.createStringArrayList();
        this.print_wm_pic_url = in.createStringArrayList();
        this.wm_pic_url = in.createStringArrayList();
        this.clothes_final_pic_name = in.createStringArrayList();
        this.clothes_print_pic_name = in.createStringArrayList();
        this.clothes_print_wm_pic_url = in.createStringArrayList();
        this.clothes_wm_pic_url = in.createStringArrayList();
        this.choose_List = in.createStringArrayList();
        this.height_px = in.readInt();
        this.width_px = in.readInt();
        this.color_size = in.readInt();
        this.height_mm = in.readInt();
        this.width_mm = in.readInt();
        this.price = in.readInt();
        this.bg_Code = in.readString();
        // Any nonzero byte counts as true, not just 1.
        this.isClothes = in.readByte() != 0;
        this.spec_Name = in.readString();
        this.background_color = in.readString();
        this.print_Code = in.readInt();
        this.origin_pic_name = in.readString();
        this.isBeauty = in.readByte() != 0;
        this.clothe_Code = in.readString();
        this.one_sheet_num = in.readInt();
        this.print_num = in.readInt();
        this.money = in.readInt();
        this.name = in.readString();
        this.tele = in.readString();
        this.address = in.readString();
        this.detailAddress = in.readString();
        this.type = in.readInt();
        this.isLotBg = in.readByte() != 0;
        this.isChangeBg = in.readByte() != 0;
        this.code = in.readInt();
        this.plainId = in.readString();
        this.totalMoney = in.readInt();
        this.additionPlanIds = in.readString();
        this.photo_Path = in.readString();
        this.print_Photo = in.readString();
        this.bg_color_type = in.readString();
        this.layout = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a PreviewModel
     * from a Parcel. The Parcel constructor is reached only through it.
     */
    public static final Creator<PreviewModel> CREATOR = new Creator<PreviewModel>() {
        @Override
        public PreviewModel createFromParcel(Parcel source) {
            return new PreviewModel(source);
        }

        @Override
        public PreviewModel[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null, for the framework
            // to fill.
            return new PreviewModel[size];
        }
    };
}
